package com.renraren.tracking.app.impl;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import java.io.IOException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import timber.log.Timber;

/**
 * Receives every request error that an ErrorHandleSubscriber catches and tells the user in a
 * short message.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.w(t);
        String msg = "未知错误";
        if (t instanceof IOException) {
            msg = "网络不可用";
        } else if (t instanceof JsonParseException) {
            msg = "数据解析错误";
        }
        ArmsUtils.snackbarText(msg);
    }
}
