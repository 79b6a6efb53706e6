package com.renraren.tracking.mvp.http.entity.result;

/**
 * One used car in the list. money and downPayment are in units of 10,000 yuan, typeLc the mileage
 * in 10,000 km, as in UsedCarDetailResult.
 */
public class UsedCarResult {
    private int id;
    private String name;
    private String mainPic;
    private String sourceAddress;
    private String registerDateStr;
    private double money;
    private double downPayment;
    private int typeLc;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public String getRegisterDateStr() {
        return registerDateStr;
    }

    public double getMoney() {
        return money;
    }

    public double getDownPayment() {
        return downPayment;
    }

    public int getTypeLc() {
        return typeLc;
    }
}
