package com.renraren.tracking.mvp.http.entity.result;

/**
 * The user: returned by login and register (with the session token) and by the user-info call.
 * sex is 0 for male; balance and totalMoney are in fen (cents). The coupon counts are also filled
 * on the client from the coupon lists.
 */
public class LoginResult {
    private String token;
    private String avatar;
    private String nickName;
    private int sex;
    private String birthday;
    private String insuranceDate;
    private String motDate;
    private int newPackageSta;
    private int violationNum;
    private int violationScore;
    private int violationMoney;
    private int balance;
    private int totalMoney;
    private int carWashCoupon;
    private int waxingCoupon;
    private int sprayLacquerCoupon;

    public String getToken() {
        return token;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getInsuranceDate() {
        return insuranceDate;
    }

    public String getMotDate() {
        return motDate;
    }

    public int getNewPackageSta() {
        return newPackageSta;
    }

    public int getViolationNum() {
        return violationNum;
    }

    public int getViolationScore() {
        return violationScore;
    }

    public int getViolationMoney() {
        return violationMoney;
    }

    public int getBalance() {
        return balance;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public int getCarWashCoupon() {
        return carWashCoupon;
    }

    public void setCarWashCoupon(int carWashCoupon) {
        this.carWashCoupon = carWashCoupon;
    }

    public void setWaxingCoupon(int waxingCoupon) {
        this.waxingCoupon = waxingCoupon;
    }

    public void setSprayLacquerCoupon(int sprayLacquerCoupon) {
        this.sprayLacquerCoupon = sprayLacquerCoupon;
    }
}
