package com.renraren.tracking.mvp.http.entity.result;

/**
 * What the server returns for a new order: the fields of a WeChat Pay request (appid, partnerid,
 * prepayid, noncestr, timestamp, paySign) and, for Alipay, the signed order string orderStr.
 */
public class PayOrderResult {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String paySign;
    private String orderStr;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getOrderStr() {
        return orderStr;
    }
}
