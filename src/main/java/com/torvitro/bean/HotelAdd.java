/*
 * Holds a store location: phone text, address, an int store id, a QR image URL and coordinates.
 */
package com.torvitro.bean;

public class HotelAdd  extends Entity {
    /**
     * The name is plural, but the value is a single String, and this class does not split it into
     * separate numbers.
     */
    private String tels;
    private String address;
    private int storeId;
    private String qrUrl;
    /**
     * Longitude and latitude are Strings, so any distance or map use must parse them. A null or
     * non-numeric value is stored without error.
     */
    private String lng;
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
