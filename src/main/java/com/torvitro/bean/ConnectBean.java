/*
 * Holds one contact entry tied to an order: name, phone, identity paper data, an urgent contact,
 * order and payment details, audit fields and a selection flag. Most values are Strings. The
 * status and papersType fields are ints and isCheck is a boolean, so those three read 0 or false
 * until set, while the rest read null. Several values come in pairs, such as payType with
 * payTypeString, and each member of a pair is set on its own.
 */
package com.torvitro.bean;

/**
 * 功能描述:联系人
 */
public class ConnectBean extends Entity{

    private String phone;

    /**
     * Under JavaBeans naming, the reader isCheck() maps to a property called check, while
     * setIsCheck maps to one called isCheck. Renaming either accessor changes which property name
     * a bean tool finds.
     */
    private boolean  isCheck;
    /**
     * The *String fields (orderStatusString, payTypeString, papersTypeString and the date strings)
     * are never computed here from their partner fields. A caller must set both, or the two can
     * disagree.
     */
    private String orderStatusString;
    private String modifierName;
    /**
     * The orderCode and orderId fields are stored independently, and neither setter fills the
     * other.
     */
    private String orderCode;
    private String modifyDate;
    private String activityId;
    private String id;
    private String name;
    private String payDate;
    private String createDate;
    private String orderId;
    /**
     * The status and papersType fields are ints, unlike orderStatus and payType, which are
     * Strings. An unset int reads 0, which cannot be told apart from a real 0.
     */
    private int status;
    private int papersType;
    private String creatorId;
    /**
     * The urgent contact's name and phone are kept apart from the main name and phone, and neither
     * pair is validated.
     */
    private String urgentName;
    private String orderStatus;
    private String payTypeString;
    private String papersTypeString;
    private String createDateString;
    private String modifierId;
    private String creatorName;
    private String urgentPhone;
    private String papersNum;
    private String payType;
    private String modifyDateString;
    private String payDateString;


    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Takes a primitive boolean, so null cannot be passed, and the flag is false until this is
     * called.
     */
    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * The setters from here on are bare assignments, with no format checks on phone numbers, paper
     * numbers or dates.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOrderStatusString(String orderStatusString) {
        this.orderStatusString = orderStatusString;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Any int is accepted, including negatives. The class gives the number no meaning of its own.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setPapersType(int papersType) {
        this.papersType = papersType;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setUrgentName(String urgentName) {
        this.urgentName = urgentName;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayTypeString(String payTypeString) {
        this.payTypeString = payTypeString;
    }

    public void setPapersTypeString(String papersTypeString) {
        this.papersTypeString = papersTypeString;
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

    public void setUrgentPhone(String urgentPhone) {
        this.urgentPhone = urgentPhone;
    }

    public void setPapersNum(String papersNum) {
        this.papersNum = papersNum;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setModifyDateString(String modifyDateString) {
        this.modifyDateString = modifyDateString;
    }

    public void setPayDateString(String payDateString) {
        this.payDateString = payDateString;
    }

    /**
     * Getters return stored values as they are, and String properties are null until set.
     */
    public String getPhone() {
        return phone;
    }

    public String getOrderStatusString() {
        return orderStatusString;
    }

    public String getModifierName() {
        return modifierName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }

    public int getPapersType() {
        return papersType;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getUrgentName() {
        return urgentName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPayTypeString() {
        return payTypeString;
    }

    public String getPapersTypeString() {
        return papersTypeString;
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

    public String getUrgentPhone() {
        return urgentPhone;
    }

    public String getPapersNum() {
        return papersNum;
    }

    public String getPayType() {
        return payType;
    }

    public String getModifyDateString() {
        return modifyDateString;
    }

    public String getPayDateString() {
        return payDateString;
    }
}
