/* Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which no registry here serves: only what this app calls. */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ResponseErrorListener {

    void handleResponseError(@NonNull Context context, @NonNull Throwable t);
}
