/*
 * Holds one record of a user's custom content: who wrote it, its type and text, dates, and praise
 * and comment data, each as a field with a plain getter and setter. No method derives one field
 * from another or validates input.
 */
package com.torvitro.bean;

public class Wish extends Entity{

	/**
	 * customTypeName and the int customType sit side by side; nothing here keeps the name in step
	 * with the number.
	 */
	private String customTypeName ;
	private String status ;
	/**
	 * The int fields customType, commentNo, vip and praiseNo read back as 0 when never set, while
	 * String fields read back as null, so 0 cannot be told apart from an unset count.
	 */
	private int customType ;
	private int commentNo ;
	private String customContent ;
	private String id ;
	private int vip ;
	private String userId ;
	private String userName ;
	/**
	 * praise and comment are Strings separate from the counters praiseNo and commentNo; setting
	 * one does not update the other.
	 */
	private String praise ;
	private String comment ;
	/**
	 * customDate and createDate are plain Strings with no parsing, so sorting by date depends on
	 * the format the caller supplies.
	 */
	private String customDate ;
	private String createDate ;
	private int praiseNo ;
	private String userImg ;
	
	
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
	public void setPraise(String praise) {
		this.praise = praise;
	}
	public void setComment(String comment) {
		this.comment = comment;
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
	public String getPraise() {
		return praise;
	}
	public String getComment() {
		return comment;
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
