package com.renraren.tracking.mvp.http.entity.base;

/**
 * The envelope of every reply: {"code":"0","desc":"...","result":...}. code is a string; "0" means
 * success and "666" a missing or expired token (see GlobalHttpHandleImpl).
 */
public class BaseResponse<T> {
    private String code;
    private String desc;
    private T result;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public T getResult() {
        return result;
    }
}
