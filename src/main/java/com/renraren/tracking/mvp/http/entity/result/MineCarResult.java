/*
 * Holds one car record for a user: licence number, owner, VIN and engine number, numeric car and
 * usage type codes next to their display strings, a seat count, two image references, and
 * registration and insurance dates as text. It is a plain Serializable bean with a getter and
 * setter per field. Nothing derives one field from another, so a caller must set each code and its
 * matching string separately to keep them in step.
 */
package com.renraren.tracking.mvp.http.entity.result;

import java.io.Serializable;

public class MineCarResult implements Serializable {

    /**
     * Primitive int, so it reads 0 when never set and can never be null.
     */
    private int id;
    private String licenseNum;
    private String owner;
    private String vinNo;
    private String engineNo;
    /**
     * Numeric code whose text form lives in carTypeStr; the two are stored independently.
     */
    private int carType;
    /**
     * Numeric code whose text form lives in usageTypeStr; nothing links the two.
     */
    private int usageType;
    /**
     * Primitive int, so an unset seat count reads as 0 rather than null.
     */
    private int peopleNum;
    /**
     * Both image fields are plain strings; this class neither loads nor checks them.
     */
    private String frontImg;
    private String faceImg;
    /**
     * Dates are kept as strings with no parsing or format check, so their form is whatever the
     * caller supplied.
     */
    private String registerDate;
    private String carTypeStr;
    private String usageTypeStr;
    private String insuranceDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLicenseNum() {
        return licenseNum;
    }

    public void setLicenseNum(String licenseNum) {
        this.licenseNum = licenseNum;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public int getCarType() {
        return carType;
    }

    /**
     * Changing carType leaves carTypeStr unchanged.
     */
    public void setCarType(int carType) {
        this.carType = carType;
    }

    public int getUsageType() {
        return usageType;
    }

    /**
     * Changing usageType leaves usageTypeStr unchanged.
     */
    public void setUsageType(int usageType) {
        this.usageType = usageType;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getFrontImg() {
        return frontImg;
    }

    public void setFrontImg(String frontImg) {
        this.frontImg = frontImg;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getCarTypeStr() {
        return carTypeStr;
    }

    public void setCarTypeStr(String carTypeStr) {
        this.carTypeStr = carTypeStr;
    }

    public String getUsageTypeStr() {
        return usageTypeStr;
    }

    public void setUsageTypeStr(String usageTypeStr) {
        this.usageTypeStr = usageTypeStr;
    }

    public String getInsuranceDate() {
        return insuranceDate;
    }

    /**
     * Stored as given; an empty or malformed date is accepted.
     */
    public void setInsuranceDate(String insuranceDate) {
        this.insuranceDate = insuranceDate;
    }
}
