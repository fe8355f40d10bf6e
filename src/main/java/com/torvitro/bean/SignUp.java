/*
 * Stores one sign-up record: its text content, an int aware value that reads 0 until set, and a
 * creation date kept as a String.
 */
package com.torvitro.bean;

public class SignUp extends Entity {
	private int aware;
	private String content;
	private String createDate;

	public void setContent(String content) {
		this.content = content;
	}

	public void setAware(int aware) {
		this.aware = aware;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getContent() {
		return content;
	}

	public int getAware() {
		return aware;
	}

	public String getCreateDate() {
		return createDate;
	}

}
