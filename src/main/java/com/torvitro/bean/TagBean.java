/*
 * Plain data holder for a tag: a name and an int tgId, each with a getter and setter.
 */
package com.torvitro.bean;

/**
 * 标签
 */
public class TagBean extends Entity {
	private String tagName;
	private int tgId;

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public void setTgId(int tgId) {
		this.tgId = tgId;
	}

	public String getTagName() {
		return tagName;
	}

	public int getTgId() {
		return tgId;
	}

}
