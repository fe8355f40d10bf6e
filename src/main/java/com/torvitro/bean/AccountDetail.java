/*
 * Holds one account record as a flat set of text properties, each with a plain setter and getter.
 * Every field is a String, so values that look like numbers, flags or times are kept exactly as
 * given, and any parsing is left to the caller. Setters assign without checks and getters return
 * the stored reference, so a field reads null until its setter runs. Through Entity and Base the
 * class is Serializable, and since no field is transient, every property, including the password
 * field, is part of the serialized form.
 */
package com.torvitro.bean;

public class AccountDetail extends Entity {
    /**
     * Field names use underscores that carry into the accessor names. Under JavaBeans rules
     * getUser_code yields the property name user_code, so a field and its two accessors have to be
     * renamed together to keep that name matching.
     */
    private String	sex;
    private String	appMoneyStatus;
    private String	unionid;
    private String	user_code;
    private String	is_unmoney;
    private String	last_login_ip;
    private String	user_email;
    private String	fansmoney;
    /**
     * Location is held both as names (province, city, country) and as ids (user_proid,
     * user_cityid). The class keeps them independent and never derives one from the other, so they
     * agree only if the producer fills them consistently.
     */
    private String	city;
    private String	id;
    private String	historywb;
    private String	user_qq;
    private String	regip;
    private String	weixin;
    private String	subscribe;
    /**
     * Amounts such as money, taskmoney, fansmoney and historymoney are text. Nothing here checks
     * that they are numeric, so any string or null is stored as is, and adding two of them needs
     * parsing first.
     */
    private String	money;
    private String	province;
    private String	is_parent_award;
    private String	wsrenum;
    /**
     * The parent is referenced only by this id string. The class holds no link to the parent
     * account and does not check that the id exists.
     */
    private String	parent_id;
    private String	occupation;
    private String	taskmoney;
    private String	user_tel;
    private String	b_city;
    private String	user_login;
    private String	user_type;
    /**
     * Times such as last_login_time, subscribe_time and create_time have no enforced format.
     * Comparing them as strings gives the right order only if every producer uses one fixed-width
     * format.
     */
    private String	last_login_time;
    private String	user_nicename;
    private String	b_pro;
    private String	user_status;
    /**
     * The name is plural, but the value is a single String, and this class does no splitting of
     * several tokens.
     */
    private String	device_tokens;
    private String	avatar;
    private String	wbfee;
    private String	user_cityid;
    private String	subscribe_time;
    private String	country;
    /**
     * The password value is stored and returned unchanged. It goes along with the object whenever
     * the object is serialized, because the field is not transient.
     */
    private String	user_pass;
    private String	user_proid;
    private String	user_rank;
    private String	appCode;
    private String	historymoney;
    private String	create_time;
    private String	wsfxnum;
    private String	jifen;
    private String	b_fws;

    /**
     * Each setter is a bare assignment. Null is accepted and simply clears the field, and no
     * setter touches any field but its own.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }
    public void setAppMoneyStatus(String appMoneyStatus) {
        this.appMoneyStatus = appMoneyStatus;
    }
    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }
    public void setIs_unmoney(String is_unmoney) {
        this.is_unmoney = is_unmoney;
    }
    public void setLast_login_ip(String last_login_ip) {
        this.last_login_ip = last_login_ip;
    }
    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }
    public void setFansmoney(String fansmoney) {
        this.fansmoney = fansmoney;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setHistorywb(String historywb) {
        this.historywb = historywb;
    }
    public void setUser_qq(String user_qq) {
        this.user_qq = user_qq;
    }
    public void setRegip(String regip) {
        this.regip = regip;
    }
    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }
    public void setMoney(String money) {
        this.money = money;
    }
    public void setProvince(String province) {
        this.province = province;
    }
    public void setIs_parent_award(String is_parent_award) {
        this.is_parent_award = is_parent_award;
    }
    public void setWsrenum(String wsrenum) {
        this.wsrenum = wsrenum;
    }
    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }
    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }
    public void setTaskmoney(String taskmoney) {
        this.taskmoney = taskmoney;
    }
    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }
    public void setB_city(String b_city) {
        this.b_city = b_city;
    }
    public void setUser_login(String user_login) {
        this.user_login = user_login;
    }
    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }
    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }
    public void setB_pro(String b_pro) {
        this.b_pro = b_pro;
    }
    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }
    public void setDevice_tokens(String device_tokens) {
        this.device_tokens = device_tokens;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public void setWbfee(String wbfee) {
        this.wbfee = wbfee;
    }
    public void setUser_cityid(String user_cityid) {
        this.user_cityid = user_cityid;
    }
    public void setSubscribe_time(String subscribe_time) {
        this.subscribe_time = subscribe_time;
    }
    public void setCountry(String country) {
        this.country = country;
    }
    public void setUser_pass(String user_pass) {
        this.user_pass = user_pass;
    }
    public void setUser_proid(String user_proid) {
        this.user_proid = user_proid;
    }
    public void setUser_rank(String user_rank) {
        this.user_rank = user_rank;
    }
    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
    public void setHistorymoney(String historymoney) {
        this.historymoney = historymoney;
    }
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    public void setWsfxnum(String wsfxnum) {
        this.wsfxnum = wsfxnum;
    }
    public void setJifen(String jifen) {
        this.jifen = jifen;
    }
    public void setB_fws(String b_fws) {
        this.b_fws = b_fws;
    }
    /**
     * Getters return the field directly with no default, so a field that was never set yields
     * null. Callers must handle that before parsing or displaying the value.
     */
    public String getSex() {
        return sex;
    }
    public String getAppMoneyStatus() {
        return appMoneyStatus;
    }
    public String getUnionid() {
        return unionid;
    }
    public String getUser_code() {
        return user_code;
    }
    public String getIs_unmoney() {
        return is_unmoney;
    }
    public String getLast_login_ip() {
        return last_login_ip;
    }
    public String getUser_email() {
        return user_email;
    }
    public String getFansmoney() {
        return fansmoney;
    }
    public String getCity() {
        return city;
    }
    public String getId() {
        return id;
    }
    public String getHistorywb() {
        return historywb;
    }
    public String getUser_qq() {
        return user_qq;
    }
    public String getRegip() {
        return regip;
    }
    public String getWeixin() {
        return weixin;
    }
    public String getSubscribe() {
        return subscribe;
    }
    public String getMoney() {
        return money;
    }
    public String getProvince() {
        return province;
    }
    public String getIs_parent_award() {
        return is_parent_award;
    }
    public String getWsrenum() {
        return wsrenum;
    }
    public String getParent_id() {
        return parent_id;
    }
    public String getOccupation() {
        return occupation;
    }
    public String getTaskmoney() {
        return taskmoney;
    }
    public String getUser_tel() {
        return user_tel;
    }
    public String getB_city() {
        return b_city;
    }
    public String getUser_login() {
        return user_login;
    }
    public String getUser_type() {
        return user_type;
    }
    public String getLast_login_time() {
        return last_login_time;
    }
    public String getUser_nicename() {
        return user_nicename;
    }
    public String getB_pro() {
        return b_pro;
    }
    public String getUser_status() {
        return user_status;
    }
    public String getDevice_tokens() {
        return device_tokens;
    }
    public String getAvatar() {
        return avatar;
    }
    public String getWbfee() {
        return wbfee;
    }
    public String getUser_cityid() {
        return user_cityid;
    }
    public String getSubscribe_time() {
        return subscribe_time;
    }
    public String getCountry() {
        return country;
    }
    public String getUser_pass() {
        return user_pass;
    }
    public String getUser_proid() {
        return user_proid;
    }
    public String getUser_rank() {
        return user_rank;
    }
    public String getAppCode() {
        return appCode;
    }
    public String getHistorymoney() {
        return historymoney;
    }
    public String getCreate_time() {
        return create_time;
    }
    public String getWsfxnum() {
        return wsfxnum;
    }
    public String getJifen() {
        return jifen;
    }
    public String getB_fws() {
        return b_fws;
    }
}
