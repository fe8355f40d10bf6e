/*
 * Read-only holder of a user's fields; it has no setters, so the values come only from how the
 * object is filled when built.
 */
package com.torvitro.bean;

/**
 * A user as the server sends it. sex is 1 for male, 2 for female.
 */
public class UserInfo extends Entity {

    private String id;
    private String user_nicename;
    private String avatar;
    /**
     * Money amounts arrive as text and must be parsed before any arithmetic.
     */
    private String money;
    private String taskmoney;
    private String fansmoney;
    private String weixin;
    private String user_tel;
    /**
     * An int defaults to 0 when no value is given, which matches neither sex.
     */
    private int sex;
    private String kk;

    public String getId() {
        return id;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMoney() {
        return money;
    }

    public String getTaskmoney() {
        return taskmoney;
    }

    public String getFansmoney() {
        return fansmoney;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public int getSex() {
        return sex;
    }

    public String getKk() {
        return kk;
    }
}
