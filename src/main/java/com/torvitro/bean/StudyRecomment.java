/*
 * Holds one picture record and plugs it into the LunBoPic type by overriding its URL and title
 * getters to read this record's own fields.
 */
package com.torvitro.bean;

public class StudyRecomment extends LunBoPic {

	private String wxPicPath;
	private String id;
	private String picName;
	private String picText;
	private String picURL;

	/**
	 * Returns wxPicPath rather than the picURL field, so only setWxPicPath changes what this
	 * getter yields.
	 */
	@Override
	public String getPicUrl() {
		return this.getWxPicPath();
	}

	@Override
	public String getPicTitle() {
		return this.getPicName();
	}

	public String getWxPicPath() {
		return wxPicPath;
	}

	public void setWxPicPath(String wxPicPath) {
		this.wxPicPath = wxPicPath;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPicText(String picText) {
		this.picText = picText;
	}

	public void setPicURL(String picURL) {
		this.picURL = picURL;
	}

	public void setPicName(String picName) {
		this.picName = picName;
	}

	public String getId() {
		return id;
	}

	public String getPicText() {
		return picText;
	}

	public String getPicURL() {
		return picURL;
	}

	public String getPicName() {
		return picName;
	}

}
