/*
 * Represents one message as plain fields. These are the creator and the user, each with id, name,
 * picture and vip level, plus title, content, message type, source type, status and two
 * creation-time strings. Every setter assigns its argument directly and every getter returns the
 * stored value, so nothing is validated or derived. MessageDetail declares the same sixteen fields
 * with the same types. Neither class extends the other, so an object of one type cannot be passed
 * where the other is expected.
 */
package com.torvitro.bean;

public class MessageBean extends Entity {
	private String srcType;
	/**
	 * headPic and creatorHeadPic are separate fields, so setting one leaves the other as it was.
	 */
	private String headPic;
	private String creatorId;
	/**
	 * No constant in this class names the status values, and a message whose status was never set
	 * reads 0.
	 */
	private int status;
	/**
	 * userVip and creatorVip are independent ints, and both are 0 until set.
	 */
	private int userVip;
	private String content;
	private String id;
	private String creatorHeadPic;
	/**
	 * createDate and createDateString are independent strings, and neither setter updates the
	 * other. A caller that fills both must keep them consistent.
	 */
	private String createDateString;
	private int creatorVip;
	private String title;
	private String creatorName;
	private String userId;
	private String userName;
	private String msgType;
	private String createDate;

	public void setUserVip(int userVip) {
		this.userVip = userVip;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setCreatorId(String creatorId) {
		this.creatorId = creatorId;
	}

	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}

	public void setSrcType(String srcType) {
		this.srcType = srcType;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setCreatorHeadPic(String creatorHeadPic) {
		this.creatorHeadPic = creatorHeadPic;
	}

	public void setCreateDateString(String createDateString) {
		this.createDateString = createDateString;
	}

	public void setCreatorVip(int creatorVip) {
		this.creatorVip = creatorVip;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public int getUserVip() {
		return userVip;
	}

	public int getStatus() {
		return status;
	}

	public String getCreatorId() {
		return creatorId;
	}

	public String getHeadPic() {
		return headPic;
	}

	public String getSrcType() {
		return srcType;
	}

	public String getContent() {
		return content;
	}

	public String getId() {
		return id;
	}

	public String getCreatorHeadPic() {
		return creatorHeadPic;
	}

	public String getCreateDateString() {
		return createDateString;
	}

	public int getCreatorVip() {
		return creatorVip;
	}

	public String getTitle() {
		return title;
	}

	public String getCreatorName() {
		return creatorName;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getMsgType() {
		return msgType;
	}

	public String getCreateDate() {
		return createDate;
	}

}
