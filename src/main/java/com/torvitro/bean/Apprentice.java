package com.torvitro.bean;

import java.util.List;

/**
 * The invitation reply: the caller's own info, the apprentices and the reward rules page.
 */
public class Apprentice {

    private int code;
    private ApprenticeInfo info;
    private List<UserInfo> ulist;
    private String url;

    public int getCode() {
        return code;
    }

    public ApprenticeInfo getInfo() {
        return info;
    }

    public List<UserInfo> getUlist() {
        return ulist;
    }

    public String getUrl() {
        return url;
    }
}
