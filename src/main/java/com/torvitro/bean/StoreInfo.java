package com.torvitro.bean;

/**
 * A store that can be chosen: its name and code.
 */
public class StoreInfo {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
