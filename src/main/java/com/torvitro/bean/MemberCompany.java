/*
 * Carries one member's profile as plain fields: identity and contact data, card numbers, the
 * linked store and company, and numeric values for points, coupons and money. Each setter stores
 * its argument as is and each getter returns it, so nothing is checked, formatted or derived here.
 * Int fields read 0 and object fields read null until they are set.
 */
package com.torvitro.bean;

import java.util.List;

public class MemberCompany extends Entity {
	private int memId;
	private String idNo;// 身份证号码
	private String phone;
	private String storeInfo;
	private String storeName;
	private String companyCardNo;
	private String img;
	private String companyName;
	private int fb;
	/**
	 * Card numbers are strings, so leading zeros and non-digit characters are kept exactly as
	 * given.
	 */
	private String cardNo;
	private int point;
	private int coupons;
	private String email;
	private String name;
	/**
	 * A whole-number amount: an int cannot hold a fraction, and an unset member reads 0.
	 */
	private int money;
	/**
	 * This is text here, while HotelInfo keeps storeId as an int. Comparing the two needs a
	 * conversion such as Integer.parseInt or String.valueOf.
	 */
	private String storeId;
	/**
	 * No list is created in this class, so a fresh instance holds null for tags, brands and
	 * stores.
	 */
	private List<String> tags;
	private List<String> brands;
	private List<String> stores;

	public void setMemId(int memId) {
		this.memId = memId;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setStoreInfo(String storeInfo) {
		this.storeInfo = storeInfo;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public void setCompanyCardNo(String companyCardNo) {
		this.companyCardNo = companyCardNo;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setFb(int fb) {
		this.fb = fb;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setCoupons(int coupons) {
		this.coupons = coupons;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public int getMemId() {
		return memId;
	}

	public String getIdNo() {
		return idNo;
	}

	public String getPhone() {
		return phone;
	}

	public String getStoreInfo() {
		return storeInfo;
	}

	public String getStoreName() {
		return storeName;
	}

	public String getCompanyCardNo() {
		return companyCardNo;
	}

	public String getImg() {
		return img;
	}

	public String getCompanyName() {
		return companyName;
	}

	public int getFb() {
		return fb;
	}

	public String getCardNo() {
		return cardNo;
	}

	public int getPoint() {
		return point;
	}

	public int getCoupons() {
		return coupons;
	}

	public String getEmail() {
		return email;
	}

	public String getName() {
		return name;
	}

	public int getMoney() {
		return money;
	}

	public String getStoreId() {
		return storeId;
	}

}
