package com.renraren.tracking.mvp.http.entity.base;

/**
 * The reply of system/getQiNiuToken.do: result is the Qiniu upload token.
 */
public class BaseQITokenResult {
    private String code;
    private String result;

    public String getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
