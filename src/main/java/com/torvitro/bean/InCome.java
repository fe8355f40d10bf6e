package com.torvitro.bean;

/**
 * One income record. type tells what it came from; money and jifen (points) are text.
 */
public class InCome extends Entity {

    private String desc;
    private String time;
    private String money;
    private String jifen;
    private String type;

    public String getDesc() {
        return desc;
    }

    public String getTime() {
        return time;
    }

    public String getMoney() {
        return money;
    }

    public String getJifen() {
        return jifen;
    }

    public String getType() {
        return type;
    }
}
