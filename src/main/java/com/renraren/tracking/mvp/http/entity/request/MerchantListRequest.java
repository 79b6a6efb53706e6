package com.renraren.tracking.mvp.http.entity.request;

/**
 * Search criteria for the inspection-shop list. lat and lng stay null until a location is known.
 */
public class MerchantListRequest {
    private String name;
    private Double lat;
    private Double lng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }
}
