/*
 * Holds one scenery article as text fields: id, title, type name, short description, full detail,
 * author, picture path, creation date, and praise, comment and record values. All twelve fields
 * are Strings, so even values that look like counts arrive and leave as text. Setters and getters
 * pass references through with no checks.
 */
package com.torvitro.bean;

public class SceneryDetail extends Entity{
	private String id;
	/**
	 * praiseList and praises are separate fields, and updating one leaves the other unchanged.
	 */
	private String praiseList;
	private String typeName;
	private String title;
	private String shortDesc;
	private String detail;
	private String author;
	/**
	 * Because praises is text, numeric use needs parsing, and Integer.parseInt throws on null or
	 * non-numeric content.
	 */
	private String praises;
	private String comment;
	private String createDateString;
	private String record;
	/**
	 * Each article holds a single picture path.
	 */
	private String picPath;
	public void setPraiseList(String praiseList) {
		this.praiseList = praiseList;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setRecord(String record) {
		this.record = record;
	}
	public void setCreateDateString(String createDateString) {
		this.createDateString = createDateString;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public void setDetail(String detail) {
		this.detail = detail;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setPraises(String praises) {
		this.praises = praises;
	}
	public void setShortDesc(String shortDesc) {
		this.shortDesc = shortDesc;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getPraiseList() {
		return praiseList;
	}
	public String getTypeName() {
		return typeName;
	}
	public String getPicPath() {
		return picPath;
	}
	public String getId() {
		return id;
	}
	public String getRecord() {
		return record;
	}
	public String getCreateDateString() {
		return createDateString;
	}
	public String getAuthor() {
		return author;
	}
	public String getDetail() {
		return detail;
	}
	public String getTitle() {
		return title;
	}
	public String getPraises() {
		return praises;
	}
	public String getShortDesc() {
		return shortDesc;
	}
	public String getComment() {
		return comment;
	}
}
