package com.renraren.tracking.mvp.http.entity.bean;

/**
 * The same order reply as {@link com.renraren.tracking.mvp.http.entity.result.PayOrderResult}; the
 * wallet screens name it from this package.
 */
public class PayOrderResult extends com.renraren.tracking.mvp.http.entity.result.PayOrderResult {
}
