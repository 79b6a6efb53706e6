/*
 * Holds the details of one used-car listing: id and name, price and down payment, brand and model
 * text, registration date text, a main picture plus an image list, many attribute display strings,
 * a mileage value, a status code, a source address and a contact name and phone. Most attributes
 * arrive already as text, so the class shows them as given and computes nothing. Every field has a
 * plain getter and setter, and several reference fields stay null until set.
 */
package com.renraren.tracking.mvp.http.entity.result;

import com.renraren.tracking.mvp.http.entity.base.BaseResponse;

import java.util.List;

/**
 * Passes itself as BaseResponse's type argument, so any member the base type declares with that
 * parameter is typed as this same class.
 */
public class UsedCarDetailResult extends BaseResponse<UsedCarDetailResult> {
    private int id;
    // 车源名称
    private String name;
    /**
     * Amounts are doubles, so fractional values are kept; no currency or unit is fixed here.
     */
    private double money;
    /**
     * Stored separately from money; nothing here derives it from the price.
     */
    private double downPayment;
    // 品牌
    private String brandStr;
    private String brandModelStr;
    // 上牌日期
    private String registerDateStr;
    // 图片
    private String mainPic;
    /**
     * Has no initial value, so getImgs returns null until setImgs is called; setImgs keeps the
     * given list object itself.
     */
    private List<String> imgs;
    /**
     * Kept as text, not as a number.
     */
    private String typeCl;
    // 车型
    private String typeCxStr;
    private String typeBsxStr;
    /**
     * One of the few numeric attributes here, so it reads 0 when unset while the text attributes
     * read null.
     */
    private int typeLc;
    /**
     * typePl and typePlStr are both strings and are set independently; neither is derived from the
     * other.
     */
    private String typePlStr;
    private String typePl;
    private String typeFdjStr;
    private String typePfbzStr;
    private String typeRllxStr;
    private String typeCslxStr;
    private String typeZwsStr;
    private String typeGbStr;
    private String typeQdStr;
    /**
     * Integer code with no named values in this class; 0 when unset.
     */
    private int status;
    private String sourceAddress;
    /**
     * Contact phone and name are plain strings with no format check.
     */
    private String custPhoneNo;
    private String custName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustPhoneNo() {
        return custPhoneNo;
    }

    public void setCustPhoneNo(String custPhoneNo) {
        this.custPhoneNo = custPhoneNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(double downPayment) {
        this.downPayment = downPayment;
    }

    public String getBrandStr() {
        return brandStr;
    }

    /**
     * These typePl accessors sit between the brandStr getter and setter; order has no effect on
     * behaviour.
     */
    public String getTypePl() {
        return typePl;
    }

    public void setTypePl(String typePl) {
        this.typePl = typePl;
    }

    public void setBrandStr(String brandStr) {
        this.brandStr = brandStr;
    }

    public String getBrandModelStr() {
        return brandModelStr;
    }

    public void setBrandModelStr(String brandModelStr) {
        this.brandModelStr = brandModelStr;
    }

    public String getRegisterDateStr() {
        return registerDateStr;
    }

    public void setRegisterDateStr(String registerDateStr) {
        this.registerDateStr = registerDateStr;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTypeCxStr() {
        return typeCxStr;
    }

    public void setTypeCxStr(String typeCxStr) {
        this.typeCxStr = typeCxStr;
    }

    public String getTypeBsxStr() {
        return typeBsxStr;
    }

    public void setTypeBsxStr(String typeBsxStr) {
        this.typeBsxStr = typeBsxStr;
    }

    public String getTypeCl() {
        return typeCl;
    }

    public void setTypeCl(String typeCl) {
        this.typeCl = typeCl;
    }

    public int getTypeLc() {
        return typeLc;
    }

    public void setTypeLc(int typeLc) {
        this.typeLc = typeLc;
    }

    public String getTypePlStr() {
        return typePlStr;
    }

    public void setTypePlStr(String typePlStr) {
        this.typePlStr = typePlStr;
    }

    public String getTypeFdjStr() {
        return typeFdjStr;
    }

    public void setTypeFdjStr(String typeFdjStr) {
        this.typeFdjStr = typeFdjStr;
    }

    public String getTypePfbzStr() {
        return typePfbzStr;
    }

    public void setTypePfbzStr(String typePfbzStr) {
        this.typePfbzStr = typePfbzStr;
    }

    public String getTypeRllxStr() {
        return typeRllxStr;
    }

    public void setTypeRllxStr(String typeRllxStr) {
        this.typeRllxStr = typeRllxStr;
    }

    public String getTypeCslxStr() {
        return typeCslxStr;
    }

    public void setTypeCslxStr(String typeCslxStr) {
        this.typeCslxStr = typeCslxStr;
    }

    public String getTypeZwsStr() {
        return typeZwsStr;
    }

    public void setTypeZwsStr(String typeZwsStr) {
        this.typeZwsStr = typeZwsStr;
    }

    public String getTypeGbStr() {
        return typeGbStr;
    }

    public void setTypeGbStr(String typeGbStr) {
        this.typeGbStr = typeGbStr;
    }

    public String getTypeQdStr() {
        return typeQdStr;
    }

    public void setTypeQdStr(String typeQdStr) {
        this.typeQdStr = typeQdStr;
    }

    /**
     * Returns the stored list object, or null if setImgs was never called.
     */
    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
