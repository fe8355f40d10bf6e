/*
 * Gathers a friend's profile together with three lists: wishes, custom status entries and activity
 * summaries. The lists are stored and returned by reference, so changes a caller makes to a
 * returned list show up in this object and in any other holder of that list. The activityCount and
 * customCount counters are set separately and are not computed from the list sizes.
 */
package com.torvitro.bean;

import java.util.List;

public class FriendDetail  extends Entity{



    /**
     * The activityCount value can differ from the size of activityList. For example, a producer
     * may set 12 while passing a list of 5 entries, and this class keeps both as given.
     */
    private int activityCount;
    /**
     * Lists are null until set, and the getters do not substitute an empty list, so callers must
     * check for null before iterating.
     */
    private List<Wish> wishList;//心愿list
    private List<Customs>customList ;//动态列表list
    private List<FriendActivityBean> activityList;//活动列表list

    private String id;
    /**
     * The vip and credit fields are ints and read 0 when unset.
     */
    private int vip;
    private String phone;
    private String weixin;
    private String remark;
    private String email;
    private String userName; //用户名
    private String headPic;
    private int credit;
    private int customCount;  //自定义动态的数量
    private String qq;

    public List<FriendActivityBean> getActivityList() {
        return activityList;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to it by the caller are
     * visible here.
     */
    public void setActivityList(List<FriendActivityBean> activityList) {
        this.activityList = activityList;
    }

    public List<Wish> getWishList() {
        return wishList;
    }

    public void setWishList(List<Wish> wishList) {
        this.wishList = wishList;
    }

    public List<Customs> getCustomList() {
        return customList;
    }

    public void setCustomList(List<Customs> customList) {
        this.customList = customList;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setCustomCount(int customCount) {
        this.customCount = customCount;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public int getActivityCount() {
        return activityCount;
    }

    public String getId() {
        return id;
    }

    public int getVip() {
        return vip;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getRemark() {
        return remark;
    }

    public String getEmail() {
        return email;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getCredit() {
        return credit;
    }

    public int getCustomCount() {
        return customCount;
    }

    public String getQq() {
        return qq;
    }
}
