/* Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which no registry here serves: only what this app calls. */
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** Hands stream errors to the app's ResponseErrorListener. */
public final class RxErrorHandler {
    private final Context mContext;
    @Nullable
    private final ResponseErrorListener mListener;

    public RxErrorHandler(@NonNull Context context, @Nullable ResponseErrorListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public void handleError(@NonNull Throwable t) {
        if (mListener != null) {
            mListener.handleResponseError(mContext, t);
        }
    }
}
