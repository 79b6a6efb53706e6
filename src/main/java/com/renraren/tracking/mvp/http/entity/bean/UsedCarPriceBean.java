package com.renraren.tracking.mvp.http.entity.bean;

/**
 * A price range of the used-car filter, in units of 10,000 yuan. A maxPrice of 0 means no upper
 * bound.
 */
public class UsedCarPriceBean {
    private String name;
    private int minPrice;
    private int maxPrice;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
