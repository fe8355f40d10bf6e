/*
 * Holds one hotel or store record as plain fields, each with a setter and a getter. Values are
 * stored and returned unchanged, with no checks or conversion.
 */
package com.torvitro.bean;

public class HotelInfo extends Entity{
	private String tels;
	private String address;
	/**
	 * Longitude is kept as text, as is lat, so callers must parse it before any numeric use.
	 */
	private String lng;
	private int storeId;
	private String qrUrl;
	private String lat;
	public void setTels(String tels) {
		this.tels = tels;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setLng(String lng) {
		this.lng = lng;
	}
	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}
	public void setQrUrl(String qrUrl) {
		this.qrUrl = qrUrl;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public String getTels() {
		return tels;
	}
	public String getAddress() {
		return address;
	}
	public String getLng() {
		return lng;
	}
	public int getStoreId() {
		return storeId;
	}
	public String getQrUrl() {
		return qrUrl;
	}
	public String getLat() {
		return lat;
	}
	
	
}
