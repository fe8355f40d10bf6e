/*
 * Carries a short user summary of id, display name, avatar and a historymoney value, all stored as
 * Strings with bare setters and getters.
 */
package com.torvitro.bean;

public class ApprenticeInfo extends Entity {
    /**
     * These names match fields in AccountDetail, but this class has no link to AccountDetail, so
     * values must be filled in separately.
     */
    private String id;
    private String	user_nicename;
    private String	avatar;
    private String	historymoney;

    public void setId(String id) {
        this.id = id;
    }
    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public void setHistorymoney(String historymoney) {
        this.historymoney = historymoney;
    }
    public String getId() {
        return id;
    }
    public String getUser_nicename() {
        return user_nicename;
    }
    public String getAvatar() {
        return avatar;
    }
    public String getHistorymoney() {
        return historymoney;
    }
}
