/*
 * Holds one advertisement's name, image and link as plain Strings, read and written through
 * unvalidated accessors. Each field stays null until it is set.
 */
package com.torvitro.bean;

public class Advertisement extends Entity {
    /**
     * The link and the image are kept as text, and no URL check is made.
     */
    private String	ad_link;
    private String	ad_img;
    private String	ad_name;


    public void setAd_link(String ad_link) {
        this.ad_link = ad_link;
    }
    public void setAd_img(String ad_img) {
        this.ad_img = ad_img;
    }
    public void setAd_name(String ad_name) {
        this.ad_name = ad_name;
    }
    public String getAd_link() {
        return ad_link;
    }
    public String getAd_img() {
        return ad_img;
    }
    public String getAd_name() {
        return ad_name;
    }
}
