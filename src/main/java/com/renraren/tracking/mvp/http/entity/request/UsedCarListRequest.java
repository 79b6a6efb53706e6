/*
 * Carries the search parameters for a paged list of used cars: a page number, a name text, brand
 * and model ids, several min/max ranges and an integer code for each category filter. Callers fill
 * the fields through setters, and toString prints every field on one line. The class does no
 * validation or conversion beyond widening in one overloaded setter.
 */
package com.renraren.tracking.mvp.http.entity.request;

import java.io.Serializable;

public class UsedCarListRequest implements Serializable {
    /**
     * Starts at 0. The other numeric fields default to 0 or 0.0 and name to null, so an unset
     * filter reads as zero.
     */
    private int pageNo = 0;
    private String name;
    private int brandId;
    /**
     * Price bounds are doubles, so fractional amounts are kept; the setters accept the two bounds
     * in any order without checking minPrice against maxPrice.
     */
    private double minPrice;
    private double maxPrice;
    /**
     * Set independently of brandId; nothing here checks that the model belongs to the brand.
     */
    private int brandModelId;
    // 车型
    private int typeCx;
    // 变速箱
    private int typeBsx;
    // 车龄 最小值
    private int minCl;
    // 车龄 最大值
    private int maxCl;
    //   里程数  最小值
    private int minLc;
    /**
     * Upper bound paired with minLc; like the other int ranges it stays 0 until set.
     */
    private int maxLc;

    /**
     * This range is stored as doubles, unlike the int min/max pairs above.
     */
    private double minPl;
    private double maxPl;

    // 排放标准
    private int typePfbz;
    // 发动机
    private int typeFdj;
    // 燃料类型
    private int typeRllx;
    /**
     * Integer code, like the other type fields.
     */
    private int typeCslx;
    // 座位数
    private int typeZws;
    //国别
    private int typeGb;
    /**
     * Integer code, like the other type fields.
     */
    private int typeQd;
    /**
     * Integer value with a plain getter and setter, no range check.
     */
    private int dage;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getBrandModelId() {
        return brandModelId;
    }

    public void setBrandModelId(int brandModelId) {
        this.brandModelId = brandModelId;
    }

    public int getTypeCx() {
        return typeCx;
    }

    public void setTypeCx(int typeCx) {
        this.typeCx = typeCx;
    }

    public int getTypeBsx() {
        return typeBsx;
    }

    public void setTypeBsx(int typeBsx) {
        this.typeBsx = typeBsx;
    }

    public int getMinCl() {
        return minCl;
    }

    /**
     * Sets the lower bound only; maxCl is left as it is.
     */
    public void setMinCl(int minCl) {
        this.minCl = minCl;
    }

    public int getMaxCl() {
        return maxCl;
    }

    public void setMaxCl(int maxCl) {
        this.maxCl = maxCl;
    }

    public int getMinLc() {
        return minLc;
    }

    /**
     * Sets the lower bound only; maxLc is left as it is.
     */
    public void setMinLc(int minLc) {
        this.minLc = minLc;
    }

    public int getMaxLc() {
        return maxLc;
    }

    public void setMaxLc(int maxLc) {
        this.maxLc = maxLc;
    }

    public double getMinPl() {
        return minPl;
    }

    /**
     * minPl has only this double setter.
     */
    public void setMinPl(double minPl) {
        this.minPl = minPl;
    }

    public double getMaxPl() {
        return maxPl;
    }

    public void setMaxPl(double maxPl) {
        this.maxPl = maxPl;
    }

    /**
     * Overload taking an int: the value widens to double, so setMaxPl(2) stores 2.0. A call with
     * an int argument binds to this overload instead of the double one.
     */
    public void setMaxPl(int maxPl) {
        this.maxPl = maxPl;
    }

    public int getTypePfbz() {
        return typePfbz;
    }

    public void setTypePfbz(int typePfbz) {
        this.typePfbz = typePfbz;
    }

    public int getTypeFdj() {
        return typeFdj;
    }

    public void setTypeFdj(int typeFdj) {
        this.typeFdj = typeFdj;
    }

    public int getTypeRllx() {
        return typeRllx;
    }

    public void setTypeRllx(int typeRllx) {
        this.typeRllx = typeRllx;
    }

    public int getTypeCslx() {
        return typeCslx;
    }

    public void setTypeCslx(int typeCslx) {
        this.typeCslx = typeCslx;
    }

    public int getTypeZws() {
        return typeZws;
    }

    public void setTypeZws(int typeZws) {
        this.typeZws = typeZws;
    }

    public int getTypeGb() {
        return typeGb;
    }

    public void setTypeGb(int typeGb) {
        this.typeGb = typeGb;
    }

    public int getTypeQd() {
        return typeQd;
    }

    public void setTypeQd(int typeQd) {
        this.typeQd = typeQd;
    }

    public int getDage() {
        return dage;
    }

    public void setDage(int dage) {
        this.dage = dage;
    }

    @Override
    public String toString() {
        // Lists all 22 fields in declaration order. Only name is wrapped in single quotes, so a
        // null name prints as 'null' inside quotes. Doubles print with a decimal part, for example
        // maxPl=2.0.
        return "UsedCarListRequest{" +
                "pageNo=" + pageNo +
                ", name='" + name + '\'' +
                ", brandId=" + brandId +
                ", minPrice=" + minPrice +
                ", maxPrice=" + maxPrice +
                ", brandModelId=" + brandModelId +
                ", typeCx=" + typeCx +
                ", typeBsx=" + typeBsx +
                ", minCl=" + minCl +
                ", maxCl=" + maxCl +
                ", minLc=" + minLc +
                ", maxLc=" + maxLc +
                ", minPl=" + minPl +
                ", maxPl=" + maxPl +
                ", typePfbz=" + typePfbz +
                ", typeFdj=" + typeFdj +
                ", typeRllx=" + typeRllx +
                ", typeCslx=" + typeCslx +
                ", typeZws=" + typeZws +
                ", typeGb=" + typeGb +
                ", typeQd=" + typeQd +
                ", dage=" + dage +
                '}';
    }
}
