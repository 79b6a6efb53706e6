/*
 * Holds one merchant entry for a list: id and name, distance, map coordinates, image, phone,
 * services text, address, detailed address and opening text. It is a plain Serializable bean with
 * a getter and setter per field and no computed values. The numeric location fields are boxed, so
 * each can be null when absent.
 */
package com.renraren.tracking.mvp.http.entity.result;

import java.io.Serializable;

public class MerchantListResult implements Serializable {
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int id;
    private String mchName;
    /**
     * Boxed Double, so it stays null when no value is set instead of defaulting to 0.0. Assigning
     * the getter's result to a primitive double throws NullPointerException when it is null.
     */
    private Double distanceUm;
    /**
     * Longitude and latitude are also boxed and may be null. The latitude field and its accessors
     * are spelled in lower case, as getMchlat and setMchlat.
     */
    private Double mchLng;
    private Double mchlat;
    /**
     * Image reference kept as a string; this class does not load or check it.
     */
    private String mchImg;
    private String mchPhoneNo;
    private String servicesName;
    private String mchAddress;
    /**
     * Kept as free text and never parsed here.
     */
    private String openHouse;
    private String addressDetail;

    public String getOpenHouse() {
        return openHouse;
    }

    public void setOpenHouse(String openHouse) {
        this.openHouse = openHouse;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Double getDistanceUm() {
        return distanceUm;
    }

    public void setDistanceUm(Double distanceUm) {
        this.distanceUm = distanceUm;
    }

    public Double getMchLng() {
        return mchLng;
    }

    public void setMchLng(Double mchLng) {
        this.mchLng = mchLng;
    }

    /**
     * Accessor names follow the field's lower-case spelling.
     */
    public Double getMchlat() {
        return mchlat;
    }

    public void setMchlat(Double mchlat) {
        this.mchlat = mchlat;
    }

    public String getMchImg() {
        return mchImg;
    }

    public void setMchImg(String mchImg) {
        this.mchImg = mchImg;
    }

    public String getMchPhoneNo() {
        return mchPhoneNo;
    }

    public void setMchPhoneNo(String mchPhoneNo) {
        this.mchPhoneNo = mchPhoneNo;
    }

    public String getServicesName() {
        return servicesName;
    }

    public void setServicesName(String servicesName) {
        this.servicesName = servicesName;
    }

    public String getMchAddress() {
        return mchAddress;
    }

    public void setMchAddress(String mchAddress) {
        this.mchAddress = mchAddress;
    }
}
