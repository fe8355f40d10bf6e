/*
 * Carries one content record as a flat set of properties, each field paired with a plain getter
 * and setter and nothing else. No method validates, converts or links one field to another, so
 * values read back exactly as they were set, and any field never set stays null. Most accessors
 * keep the underscore form, so bean-style tools that derive property names from getters see keys
 * like content_id and class_id unchanged. Four fields are typed Object and two are capitalized,
 * which changes how they read back and map.
 */
package com.torvitro.bean;

public class TaskInfo extends Entity {

	/**
	 * Identifiers are held as String, so comparing two of them needs equals rather than ==.
	 */
	private String content_id;
	private String class_id;
	private String title;
	private String urltitle;
	/**
	 * These four are Object rather than String: whatever type the setter receives is kept as is,
	 * and a reader must check or cast it; for example, a Boolean stored in font_bold comes back as
	 * Object and needs a cast before use.
	 */
	private Object font_color;
	private Object font_bold;
	private Object font_em;
	private Object position;
	private String keywords;
	private String description;
	/**
	 * Time values are plain Strings with no parsing or format check, so ordering or comparing them
	 * needs conversion by the caller.
	 */
	private String time;
	private String image;
	private String url;
	private String sequence;
	private String status;
	private String copyfrom;
	private String views;
	private String taglink;
	private String tpl;
	private String site;
	private String wxurl;
	private String actionstatus;
	private String zan;
	private String user_id;
	private String index_time;
	private String cat_time;
	/**
	 * consume_money, r_money and sj_money, like views, are Strings; adding them needs parsing
	 * first, and a null or non-numeric value makes a call such as new BigDecimal(value) throw.
	 */
	private String consume_money;
	private String yd_url;
	private String gzh_name;
	private String gzh_url;
	private String fxnum;
	private String fxview;
	private String is_clouded;
	private String cloudedstatus;
	/**
	 * md5title is stored as given; nothing in this class computes it from title, so the two agree
	 * only if the caller sets both.
	 */
	private String md5title;
	private String data_id;
	private String fxyj;
	private String area;
	private String areayj;
	private String actionyj;
	private String r_money;
	private String sj_money;
	private String fxurl;
	private String aurl;
	/**
	 * Hash and Kzid start with a capital, unlike the other fields: tools reading fields directly
	 * see the keys Hash and Kzid, while tools going through getHash and getKzid derive hash and
	 * kzid.
	 */
	private String Hash;
	private String Kzid;

	public String getHash() {
		return Hash;
	}

	/**
	 * No this. is needed: the parameter hash and the field Hash differ in case, so the assignment
	 * reaches the field.
	 */
	public void setHash(String hash) {
		Hash = hash;
	}

	public String getKzid() {
		return Kzid;
	}

	public void setKzid(String kzid) {
		Kzid = kzid;
	}

	public void setContent_id(String content_id) {
		this.content_id = content_id;
	}

	public void setClass_id(String class_id) {
		this.class_id = class_id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrltitle(String urltitle) {
		this.urltitle = urltitle;
	}

	/**
	 * Accepts any Object, including null; no type is enforced, so two records may hold different
	 * types in the same field.
	 */
	public void setFont_color(Object font_color) {
		this.font_color = font_color;
	}

	public void setFont_bold(Object font_bold) {
		this.font_bold = font_bold;
	}

	public void setFont_em(Object font_em) {
		this.font_em = font_em;
	}

	public void setPosition(Object position) {
		this.position = position;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setSequence(String sequence) {
		this.sequence = sequence;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setCopyfrom(String copyfrom) {
		this.copyfrom = copyfrom;
	}

	public void setViews(String views) {
		this.views = views;
	}

	public void setTaglink(String taglink) {
		this.taglink = taglink;
	}

	public void setTpl(String tpl) {
		this.tpl = tpl;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public void setWxurl(String wxurl) {
		this.wxurl = wxurl;
	}

	public void setActionstatus(String actionstatus) {
		this.actionstatus = actionstatus;
	}

	public void setZan(String zan) {
		this.zan = zan;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setIndex_time(String index_time) {
		this.index_time = index_time;
	}

	public void setCat_time(String cat_time) {
		this.cat_time = cat_time;
	}

	public void setConsume_money(String consume_money) {
		this.consume_money = consume_money;
	}

	public void setYd_url(String yd_url) {
		this.yd_url = yd_url;
	}

	public void setGzh_name(String gzh_name) {
		this.gzh_name = gzh_name;
	}

	public void setGzh_url(String gzh_url) {
		this.gzh_url = gzh_url;
	}

	public void setFxnum(String fxnum) {
		this.fxnum = fxnum;
	}

	public void setFxview(String fxview) {
		this.fxview = fxview;
	}

	public void setIs_clouded(String is_clouded) {
		this.is_clouded = is_clouded;
	}

	public void setCloudedstatus(String cloudedstatus) {
		this.cloudedstatus = cloudedstatus;
	}

	public void setMd5title(String md5title) {
		this.md5title = md5title;
	}

	public void setData_id(String data_id) {
		this.data_id = data_id;
	}

	public void setFxyj(String fxyj) {
		this.fxyj = fxyj;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setAreayj(String areayj) {
		this.areayj = areayj;
	}

	public void setActionyj(String actionyj) {
		this.actionyj = actionyj;
	}

	public void setR_money(String r_money) {
		this.r_money = r_money;
	}

	public void setSj_money(String sj_money) {
		this.sj_money = sj_money;
	}

	public void setFxurl(String fxurl) {
		this.fxurl = fxurl;
	}

	public void setAurl(String aurl) {
		this.aurl = aurl;
	}

	/**
	 * Under JavaBeans naming this getter exposes the property content_id with its underscore, so
	 * the accessor name and field name match.
	 */
	public String getContent_id() {
		return content_id;
	}

	public String getClass_id() {
		return class_id;
	}

	public String getTitle() {
		return title;
	}

	public String getUrltitle() {
		return urltitle;
	}

	public Object getFont_color() {
		return font_color;
	}

	public Object getFont_bold() {
		return font_bold;
	}

	public Object getFont_em() {
		return font_em;
	}

	public Object getPosition() {
		return position;
	}

	public String getKeywords() {
		return keywords;
	}

	public String getDescription() {
		return description;
	}

	public String getTime() {
		return time;
	}

	public String getImage() {
		return image;
	}

	public String getUrl() {
		return url;
	}

	public String getSequence() {
		return sequence;
	}

	public String getStatus() {
		return status;
	}

	public String getCopyfrom() {
		return copyfrom;
	}

	public String getViews() {
		return views;
	}

	public String getTaglink() {
		return taglink;
	}

	public String getTpl() {
		return tpl;
	}

	public String getSite() {
		return site;
	}

	public String getWxurl() {
		return wxurl;
	}

	public String getActionstatus() {
		return actionstatus;
	}

	public String getZan() {
		return zan;
	}

	public String getUser_id() {
		return user_id;
	}

	public String getIndex_time() {
		return index_time;
	}

	public String getCat_time() {
		return cat_time;
	}

	public String getConsume_money() {
		return consume_money;
	}

	public String getYd_url() {
		return yd_url;
	}

	public String getGzh_name() {
		return gzh_name;
	}

	public String getGzh_url() {
		return gzh_url;
	}

	public String getFxnum() {
		return fxnum;
	}

	public String getFxview() {
		return fxview;
	}

	public String getIs_clouded() {
		return is_clouded;
	}

	public String getCloudedstatus() {
		return cloudedstatus;
	}

	public String getMd5title() {
		return md5title;
	}

	public String getData_id() {
		return data_id;
	}

	public String getFxyj() {
		return fxyj;
	}

	public String getArea() {
		return area;
	}

	public String getAreayj() {
		return areayj;
	}

	public String getActionyj() {
		return actionyj;
	}

	public String getR_money() {
		return r_money;
	}

	public String getSj_money() {
		return sj_money;
	}

	public String getFxurl() {
		return fxurl;
	}

	/**
	 * Like every accessor here it adds no check or default: a field that was never set reads back
	 * as null.
	 */
	public String getAurl() {
		return aurl;
	}
}
