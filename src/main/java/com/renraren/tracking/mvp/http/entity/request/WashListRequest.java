/*
 * Holds car-wash search criteria that can be changed and reused across requests: pageNo for
 * paging, mtcTypeId for the service filter, name and coordinates for the search.
 */
package com.renraren.tracking.mvp.http.entity.request;

/**
 * Search criteria for the car-wash shop list. mtcTypeId 0 means every service type; pageNo starts
 * at 0.
 */
public class WashListRequest {
    private String name;
    private Double lat;
    private Double lng;
    /**
     * An int defaulting to 0, so a new request starts with every service type.
     */
    private int mtcTypeId;
    /**
     * Also 0 by default, which is the first page.
     */
    private int pageNo;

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

    public int getMtcTypeId() {
        return mtcTypeId;
    }

    public void setMtcTypeId(int mtcTypeId) {
        this.mtcTypeId = mtcTypeId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
