/* Stand-in for MVPArms (com.jess.arms), which no registry here serves: only what this app calls. */
package com.jess.arms.http;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Sees every request and reply of the app's OkHttp client (see RequestInterceptor). */
public interface GlobalHttpHandler {

    /** httpResult is the reply body as text; the returned Response goes to the caller. */
    @NonNull
    Response onHttpResultResponse(String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /** The returned Request is the one sent. */
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
