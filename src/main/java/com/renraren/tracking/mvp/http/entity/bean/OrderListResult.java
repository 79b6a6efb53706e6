/*
 * Carries one row of the order list reply. It has no setters, so its fields are set only by
 * deserialization or reflection. Being Serializable, the whole object can be put into a Bundle or
 * Intent extra.
 */
package com.renraren.tracking.mvp.http.entity.bean;

import java.io.Serializable;

/**
 * One order of the user. money is in fen (cents).
 */
public class OrderListResult implements Serializable {
    private int id;
    private int type;
    private int status;
    private String title;
    private String content;
    private String createDateStr;
    private String licenseNum;
    private String orderNo;
    /**
     * In fen, so 1250 is shown as 12.50 yuan.
     */
    private long money;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public String getLicenseNum() {
        return licenseNum;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getMoney() {
        return money;
    }
}
