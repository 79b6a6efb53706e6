package com.renraren.tracking.mvp.http.entity.result;

/**
 * An inspection package of a shop. Prices are in yuan (the client drops any fraction when it
 * pays); check is client-side selection state.
 */
public class CheckShopServiceResult {
    private int id;
    private String name;
    private Double price;
    private Double priceVip;
    private boolean check;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public Double getPriceVip() {
        return priceVip;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
