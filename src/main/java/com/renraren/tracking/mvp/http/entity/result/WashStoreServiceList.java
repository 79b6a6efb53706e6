package com.renraren.tracking.mvp.http.entity.result;

/**
 * A car-wash service type, or a service of one shop. Prices are in fen (cents); check is
 * client-side selection state.
 */
public class WashStoreServiceList {
    private int id;
    private String name;
    private int price;
    private int priceVip;
    private int typeId;
    private boolean check;

    public WashStoreServiceList() {
    }

    /**
     * A list entry with only a name, such as the leading "全部" (all) choice.
     */
    public WashStoreServiceList(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getPriceVip() {
        return priceVip;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
