/*
 * Carries a single merchant's name, address, phone, image, services, opening hours and
 * coordinates. It has getters only, so the values are set when the reply is parsed.
 */
package com.renraren.tracking.mvp.http.entity.result;

/**
 * One merchant, as mchmtc/detail.do returns it. Same names as MerchantListResult, including the
 * lowercase l of mchlat.
 */
public class MerchantDetailResult {
    private int id;
    private String mchName;
    private String mchAddress;
    private String mchPhoneNo;
    private String mchImg;
    private String servicesName;
    private String openHouse;
    /**
     * The field name must match the reply key exactly for name-based mapping, so it keeps the
     * lowercase l. Both coordinates are Double and stay null when the reply leaves them out.
     */
    private Double mchlat;
    private Double mchLng;

    public int getId() {
        return id;
    }

    public String getMchName() {
        return mchName;
    }

    public String getMchAddress() {
        return mchAddress;
    }

    public String getMchPhoneNo() {
        return mchPhoneNo;
    }

    public String getMchImg() {
        return mchImg;
    }

    public String getServicesName() {
        return servicesName;
    }

    public String getOpenHouse() {
        return openHouse;
    }

    public Double getMchlat() {
        return mchlat;
    }

    public Double getMchLng() {
        return mchLng;
    }
}
