/*
 * Holds one user-posted status entry: its type code and name, content, author data, dates, praise
 * and comment data, and a vip value. The comment field holds JSON text, as its inline note
 * describes, and this class stores it as a raw String without parsing it. Counts are ints, while
 * most other values are Strings, and every accessor is a bare read or write.
 */
package com.torvitro.bean;

public class Customs extends Entity{
 private String customTypeName;
    /**
     * Here status is a String, whereas ConnectBean holds status as an int.
     */
    private String status;
    /**
     * The customType field is an int code and customTypeName is a separate String. Neither is
     * derived from the other, so they can disagree if only one is set.
     */
    private int  customType;
    /**
     * The commentNo count is kept apart from the comment JSON. Nothing here counts the entries in
     * that text, so the two match only if the producer keeps them in step.
     */
    private int	commentNo;
    private String 	customContent;
    private String 	id;
        /**
         * The vip value is an int and reads 0 when unset.
         */
        private int 	vip;
        private String 	userId;
        private String 	userName;
        /**
         * The praise field is a String, while praiseNo is the int count, and the two are
         * independent fields.
         */
        private String 	praise;
        private String 	comment;//comment  文本型，json格式【{“user_img”:头像地址,”content”:”评论内容”,”userId”:”评论人id”,”userName”:”评论人姓名”}】
        private String 	customDate;
        private String 	createDate;
        private int 	praiseNo;  //点赞多少
        private String 	userImg;  //用户头像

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

    /**
     * The JSON text is stored unchecked, so malformed content is found only by whoever parses it.
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCustomDate(String customDate) {
        this.customDate = customDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Any int is accepted, negatives included. The count is not tied to the praise text.
     */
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
