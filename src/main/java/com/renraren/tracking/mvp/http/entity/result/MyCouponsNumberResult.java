/*
 * Carries three coupon counts with getters and setters, so the client can fill or change them
 * after parsing.
 */
package com.renraren.tracking.mvp.http.entity.result;

/**
 * Counts of the user's coupons, one per coupon state.
 */
public class MyCouponsNumberResult {
    /**
     * Each count is an int defaulting to 0, so a count missing from the reply reads as zero.
     */
    private int coupon1;
    private int coupon2;
    private int coupon3;

    public int getCoupon1() {
        return coupon1;
    }

    public void setCoupon1(int coupon1) {
        this.coupon1 = coupon1;
    }

    public int getCoupon2() {
        return coupon2;
    }

    public void setCoupon2(int coupon2) {
        this.coupon2 = coupon2;
    }

    public int getCoupon3() {
        return coupon3;
    }

    public void setCoupon3(int coupon3) {
        this.coupon3 = coupon3;
    }
}
