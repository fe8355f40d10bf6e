/*
 * Describes one user post as plain fields. These are its content, a type code and type name, the
 * author's id, name, picture and vip level, two date strings, a status, comment and praise
 * counters, and a list of comment entries. Setters store values as given and getters return them
 * unchanged.
 */
package com.torvitro.bean;

import java.util.List;

public class OtherCustoms extends Entity {
	/**
	 * The counters are stored, not computed, so commentNo keeps whatever value was last set even
	 * when the comment list holds a different number of entries.
	 */
	private int commentNo;
	private String customContent;
	private String id;
	private String userImg;
	private int vip;
	private String userId;
	private String createDate;
	private String customDate;
	private String userName;
	/**
	 * Status is a String in this class, whereas the message classes use an int.
	 */
	private String status;
	/**
	 * customType and customTypeName are set independently, so nothing here ties the name to the
	 * code.
	 */
	private int customType;
	private int praiseNo;
	private String customTypeName;
	/**
	 * Null until setComment is called. getComment returns this same list object, so changes made
	 * through it show up here.
	 */
	private List<CommentChild> comment;

	public List<CommentChild> getComment() {
		return comment;
	}

	public void setComment(List<CommentChild> comment) {
		this.comment = comment;
	}

	public void setCustomTypeName(String customTypeName) {
		this.customTypeName = customTypeName;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setCustomType(int customType) {
		this.customType = customType;
	}

	public void setCommentNo(int commentNo) {
		this.commentNo = commentNo;
	}

	public void setCustomContent(String customContent) {
		this.customContent = customContent;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setVip(int vip) {
		this.vip = vip;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setCustomDate(String customDate) {
		this.customDate = customDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setPraiseNo(int praiseNo) {
		this.praiseNo = praiseNo;
	}

	public void setUserImg(String userImg) {
		this.userImg = userImg;
	}

	public String getCustomTypeName() {
		return customTypeName;
	}

	public String getStatus() {
		return status;
	}

	public int getCustomType() {
		return customType;
	}

	public int getCommentNo() {
		return commentNo;
	}

	public String getCustomContent() {
		return customContent;
	}

	public String getId() {
		return id;
	}

	public int getVip() {
		return vip;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getCustomDate() {
		return customDate;
	}

	public String getCreateDate() {
		return createDate;
	}

	public int getPraiseNo() {
		return praiseNo;
	}

	public String getUserImg() {
		return userImg;
	}

}
