package com.renraren.tracking.mvp.http.entity.base;

/**
 * A reply whose result is a plain string (or absent).
 */
public class BaseResponseStr {
    private String code;
    private String desc;
    private String result;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getResult() {
        return result;
    }
}
