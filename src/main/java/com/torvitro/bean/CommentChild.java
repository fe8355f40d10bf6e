/*
 * Holds one reply to a comment: its text, id, vip value, author id, name and image, reply and
 * creation times, and the id of the comment it answers. All values are Strings set and read
 * through bare accessors, so no date or id format is checked.
 */
package com.torvitro.bean;

/**
 * 功能描述:答复
 */

public class CommentChild extends Entity {
    private String 	content;
    private String 	id;
    /**
     * Here vip is a String, while Customs and FriendDetail hold vip as an int, so values passed
     * between them need converting.
     */
    private String 	vip;
    private String 	userId;
    private String 	userImage;
    /**
     * The replyDate and createDate fields are separate, and neither setter updates the other. A
     * producer may fill one, both or neither.
     */
    private String 	replyDate;
//    用户id+userName  -->典型的是用于我的消息-回复我的
    private String 	userName;
//    答复时间 createDate  -->典型的是用于我的消息-回复我的
    private String 	createDate;
//    所回复的评论id  -->典型的是用于我的消息-回复我的
    private String 	commentId;

    /**
     * Every setter below stores its argument unchanged, null included. The answered comment is
     * linked only by the commentId text, and no reference to that comment object is held.
     */
    public void setContent(String content) {
        this.content = content;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setVip(String vip) {
        this.vip = vip;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
    public void setReplyDate(String replyDate) {
        this.replyDate = replyDate;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
    public String getContent() {
        return content;
    }
    public String getId() {
        return id;
    }
    public String getVip() {
        return vip;
    }
    public String getUserId() {
        return userId;
    }
    public String getUserImage() {
        return userImage;
    }
    public String getReplyDate() {
        return replyDate;
    }
    public String getUserName() {
        return userName;
    }
    public String getCreateDate() {
        return createDate;
    }
    public String getCommentId() {
        return commentId;
    }
}
