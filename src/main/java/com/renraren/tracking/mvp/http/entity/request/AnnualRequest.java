/*
 * Carries the annual-inspection mailing form in both directions. Setters fill the contact,
 * certificate and image fields before the form goes out. An object read back from the server also
 * carries status and feedback. Those two have getters only, so the client never sets them itself.
 */
package com.renraren.tracking.mvp.http.entity.request;

/**
 * The annual-inspection mailing form. It is sent as form fields and comes back from
 * mchreview/get.do with the review status: 1 reviewing, 2 approved, 3 rejected (see feedback);
 * 4, like no result, means no form on file.
 */
public class AnnualRequest {
    private String name;
    private String phoneNo;
    private String address;
    private String certificateNo;
    private String drivingLicFront;
    private String drivingLicFace;
    private String insuranceImg;
    /**
     * An int, so a reply or a client-built form without this field leaves it at 0.
     */
    private int status;
    /**
     * Only the server reply fills this field. On a form built on the client it stays null.
     */
    private String feedback;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getDrivingLicFront() {
        return drivingLicFront;
    }

    public void setDrivingLicFront(String drivingLicFront) {
        this.drivingLicFront = drivingLicFront;
    }

    public String getDrivingLicFace() {
        return drivingLicFace;
    }

    public void setDrivingLicFace(String drivingLicFace) {
        this.drivingLicFace = drivingLicFace;
    }

    public String getInsuranceImg() {
        return insuranceImg;
    }

    public void setInsuranceImg(String insuranceImg) {
        this.insuranceImg = insuranceImg;
    }

    public int getStatus() {
        return status;
    }

    public String getFeedback() {
        return feedback;
    }
}
