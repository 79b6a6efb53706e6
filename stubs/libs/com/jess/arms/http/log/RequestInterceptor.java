/* Stand-in for MVPArms (com.jess.arms), which no registry here serves: only what this app calls. */
package com.jess.arms.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs every request through GlobalHttpHandler.onHttpRequestBefore and hands the reply body, read
 * without consuming it, to onHttpResultResponse.
 */
public class RequestInterceptor implements Interceptor {

    /** The app only turns logging off, so no other level is offered and nothing is logged. */
    public enum Level {
        NONE
    }

    @Nullable
    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        Response response = chain.proceed(request);
        if (mHandler == null) {
            return response;
        }
        return mHandler.onHttpResultResponse(peekBody(response), chain, response);
    }

    /** The whole body as text; the body stays readable for the caller. */
    @Nullable
    private static String peekBody(Response response) throws IOException {
        return response.body() == null ? null : response.peekBody(Long.MAX_VALUE).string();
    }

    public static boolean isJson(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase(Locale.ROOT).contains("json");
    }
}
