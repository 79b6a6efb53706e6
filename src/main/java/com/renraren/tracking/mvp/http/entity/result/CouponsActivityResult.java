/*
 * Describes one coupon package offered for sale. Its fields are read-only once the reply is
 * parsed.
 */
package com.renraren.tracking.mvp.http.entity.result;

/**
 * A coupon package on sale.
 */
public class CouponsActivityResult {
    private int id;
    private String name;
    private double money;
    private String note;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getMoney() {
        return money;
    }

    public String getNote() {
        return note;
    }
}
