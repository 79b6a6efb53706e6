package com.renraren.tracking.mvp.http.entity.result;

/**
 * One coupon of the user. type is the service type (2 to 5), type2 0 for any shop or 1 for the
 * shop mchId, type3 the coupon kind (0 to 2).
 */
public class MyCouponsListResult {
    private String code;
    private String name;
    private double money;
    private int type;
    private int type2;
    private int type3;
    private String effBeginDateStr;
    private String effEndDateStr;
    private int mchId;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public double getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }

    public int getType2() {
        return type2;
    }

    public int getType3() {
        return type3;
    }

    public String getEffBeginDateStr() {
        return effBeginDateStr;
    }

    public String getEffEndDateStr() {
        return effEndDateStr;
    }

    public int getMchId() {
        return mchId;
    }
}
