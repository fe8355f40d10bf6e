/*
 * Holds one user's profile as plain fields. These are name, picture, remark, vip level, credit,
 * email, qq and weixin handles, and counts and text for activities, customs and wishes. Every
 * accessor stores or returns its field directly, with no validation or derivation.
 */
package com.torvitro.bean;

public class QiYou extends Entity {
	private String remark;
	/**
	 * activityList, wishList and customList are single Strings, not collections, so any splitting
	 * into entries is left to the caller.
	 */
	private String activityList;
	private String headPic;
	/**
	 * customCount and activityCount are stored apart from customList and activityList, so setting
	 * a list string does not change its count.
	 */
	private int customCount;
	private String id;
	private int activityCount;
	private int vip;
	private String wishList;
	private String weixin;
	private String email;
	private String userName;
	/**
	 * credit and vip are ints that read 0 until set.
	 */
	private int credit;
	/**
	 * The qq and weixin handles are plain text and are stored exactly as given.
	 */
	private String qq;
	private String customList;
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setActivityList(String activityList) {
		this.activityList = activityList;
	}
	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}
	public void setCustomCount(int customCount) {
		this.customCount = customCount;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setActivityCount(int activityCount) {
		this.activityCount = activityCount;
	}
	public void setVip(int vip) {
		this.vip = vip;
	}
	public void setWishList(String wishList) {
		this.wishList = wishList;
	}
	public void setWeixin(String weixin) {
		this.weixin = weixin;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setCredit(int credit) {
		this.credit = credit;
	}
	public void setQq(String qq) {
		this.qq = qq;
	}
	public void setCustomList(String customList) {
		this.customList = customList;
	}
	public String getRemark() {
		return remark;
	}
	public String getActivityList() {
		return activityList;
	}
	public String getHeadPic() {
		return headPic;
	}
	public int getCustomCount() {
		return customCount;
	}
	public String getId() {
		return id;
	}
	public int getActivityCount() {
		return activityCount;
	}
	public int getVip() {
		return vip;
	}
	public String getWishList() {
		return wishList;
	}
	public String getWeixin() {
		return weixin;
	}
	public String getEmail() {
		return email;
	}
	public String getUserName() {
		return userName;
	}
	public int getCredit() {
		return credit;
	}
	public String getQq() {
		return qq;
	}
	public String getCustomList() {
		return customList;
	}
}
