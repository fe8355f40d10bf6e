/*
 * Describes one category record as a flat group of String properties with plain setters and
 * getters. Flags, ids, ordering and page values are all text here, so the class does no parsing,
 * checking or defaulting. A parent category is referenced only by the parent_id value, and no tree
 * is built in this class.
 */
package com.torvitro.bean;

public class Category  extends Entity{
    private String	app;
    private String	keywords;
    private String	content_tpl;
    private String	subname;
    private String	config_upload;
    private String	image;
    /**
     * This flag is a String, not a boolean, so any true or false test depends on how the caller
     * reads the text.
     */
    private String	show;
    private String	type;
    private String	class_tpl;
    private String 	class_id;
    private String	page;
    /**
     * The sequence is text, so sorting on it as a String puts "10" before "9". Parse it first to
     * get numeric order.
     */
    private String	sequence;
    private String	description;
    private String	name;
    private String	fieldset_id;
    private String urlname;
    /**
     * The content order, like the page and template values, is opaque text here and has no effect
     * inside this class.
     */
    private String content_order;
    private String parent_id;

    /**
     * Setters accept any value, null included, and change only their own field.
     */
    public void setApp(String app) {
        this.app = app;
    }
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
    public void setContent_tpl(String content_tpl) {
        this.content_tpl = content_tpl;
    }
    public void setSubname(String subname) {
        this.subname = subname;
    }
    public void setConfig_upload(String config_upload) {
        this.config_upload = config_upload;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public void setShow(String show) {
        this.show = show;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setClass_tpl(String class_tpl) {
        this.class_tpl = class_tpl;
    }
    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }
    public void setPage(String page) {
        this.page = page;
    }
    public void setSequence(String sequence) {
        this.sequence = sequence;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setFieldset_id(String fieldset_id) {
        this.fieldset_id = fieldset_id;
    }

    public void setUrlname(String urlname) {
        this.urlname = urlname;
    }
    public void setContent_order(String content_order) {
        this.content_order = content_order;
    }
    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }
    /**
     * Getters return the stored reference, and fields that were never set read null.
     */
    public String getApp() {
        return app;
    }
    public String getKeywords() {
        return keywords;
    }
    public String getContent_tpl() {
        return content_tpl;
    }
    public String getSubname() {
        return subname;
    }
    public String getConfig_upload() {
        return config_upload;
    }
    public String getImage() {
        return image;
    }
    public String getShow() {
        return show;
    }
    public String getType() {
        return type;
    }
    public String getClass_tpl() {
        return class_tpl;
    }
    public String getClass_id() {
        return class_id;
    }
    public String getPage() {
        return page;
    }
    public String getSequence() {
        return sequence;
    }
    public String getDescription() {
        return description;
    }
    public String getName() {
        return name;
    }
    public String getFieldset_id() {
        return fieldset_id;
    }

    public String getUrlname() {
        return urlname;
    }
    public String getContent_order() {
        return content_order;
    }
    public String getParent_id() {
        return parent_id;
    }
}
