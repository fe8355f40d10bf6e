package com.torvitro.bean;

/**
 * A kind of identity card: its name and the value sent for it.
 */
public class CardType {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
