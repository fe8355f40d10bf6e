package com.torvitro.bean;

import java.util.List;

/**
 * One page of tasks of a category, with the category's ad.
 */
public class Task {

    private int code;
    private List<TaskInfo> list;
    private Advertisement ad;

    public int getCode() {
        return code;
    }

    public List<TaskInfo> getList() {
        return list;
    }

    public Advertisement getAd() {
        return ad;
    }
}
