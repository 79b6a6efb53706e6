package com.renraren.tracking.mvp.http.entity.result;

/**
 * A coupon type with the number of such coupons the user holds.
 */
public class CouponsTypeResult {
    private int id;
    private String name;
    private String icon;
    private int number;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getNumber() {
        return number;
    }
}
