/*
 * Describes one extra input of an activity sign-up form. It holds the input's name and entered
 * value, a required marker, a status, and who created and last modified it and when. ResultBean
 * carries a list of these. The accessors store and return fields directly, so no rule, such as a
 * required input having a value, is enforced here.
 */
package com.torvitro.bean;

public class SignUpFormExtend extends Entity{
	/**
	 * Links the input to its activity only by string id; no activity object is held.
	 */
	private String activityId;
	private String id;
	private String createDateString;
	private String modifierId;
	private String creatorName;
	private String modifierName;
	private int status;
	private String creatorId;
	/**
	 * An int rather than a boolean, so callers compare it with a number. An unset entry reads 0.
	 */
	private int isNecessary;
	/**
	 * modifyDate and modifyDateString, like the two create-date fields, are set separately, and
	 * this class does not keep them in agreement.
	 */
	private String modifyDate;
	private String modifyDateString;
	private String createDate;
	/**
	 * extendInputName labels the input and extendInputValue holds what was entered. Both are free
	 * text and are null until set.
	 */
	private String extendInputName;
	private String extendInputValue;
	
	public String getExtendInputValue() {
		return extendInputValue;
	}
	public void setExtendInputValue(String extendInputValue) {
		this.extendInputValue = extendInputValue;
	}
	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setCreateDateString(String createDateString) {
		this.createDateString = createDateString;
	}
	public void setModifierId(String modifierId) {
		this.modifierId = modifierId;
	}
	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}
	public void setModifierName(String modifierName) {
		this.modifierName = modifierName;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setCreatorId(String creatorId) {
		this.creatorId = creatorId;
	}
	public void setIsNecessary(int isNecessary) {
		this.isNecessary = isNecessary;
	}
	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}
	public void setModifyDateString(String modifyDateString) {
		this.modifyDateString = modifyDateString;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public void setExtendInputName(String extendInputName) {
		this.extendInputName = extendInputName;
	}
	public String getActivityId() {
		return activityId;
	}
	public String getId() {
		return id;
	}
	public String getCreateDateString() {
		return createDateString;
	}
	public String getModifierId() {
		return modifierId;
	}
	public String getCreatorName() {
		return creatorName;
	}
	public String getModifierName() {
		return modifierName;
	}
	public int getStatus() {
		return status;
	}
	public String getCreatorId() {
		return creatorId;
	}
	public int getIsNecessary() {
		return isNecessary;
	}
	public String getModifyDate() {
		return modifyDate;
	}
	public String getModifyDateString() {
		return modifyDateString;
	}
	public String getCreateDate() {
		return createDate;
	}
	public String getExtendInputName() {
		return extendInputName;
	}
	
}
