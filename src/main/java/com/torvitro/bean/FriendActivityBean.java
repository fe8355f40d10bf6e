/*
 * Holds one activity summary: id, name, and activity and creation dates as Strings, plus praise
 * and comment counts as ints, each with a bare setter and getter.
 */
package com.torvitro.bean;

public class FriendActivityBean  extends Entity {

    private String id;
    /**
     * The activityDate and createDate fields are separate text fields with no format check, and
     * neither is filled from the other.
     */
    private String activityDate;
    private String createDate;
    private String activityName;
    /**
     * The counts are plain ints with no lower bound. They default to 0, and nothing stops a
     * negative value.
     */
    private int praises;  //赞
    private int comments; //评论

    public void setId(String id) {
        this.id = id;
    }

    public void setPraises(int praises) {
        this.praises = praises;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public String getId() {
        return id;
    }

    public int getPraises() {
        return praises;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getComments() {
        return comments;
    }
}
