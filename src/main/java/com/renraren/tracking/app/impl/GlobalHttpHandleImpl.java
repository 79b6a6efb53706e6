/*
 * Global HTTP hook. onHttpRequestBefore adds a JSON content type and the stored login token to
 * each outgoing request. onHttpResultResponse parses each JSON reply as BaseResponse, and when its
 * code is the token-expiry value it clears the stored token and restarts the app at LoginActivity.
 * The two methods meet at SParamKey.SP_LOGIN_TOKEN, which a later login must save again.
 */
package com.renraren.tracking.app.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.utils.ArmsUtils;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.ui.activity.LoginActivity;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandleImpl implements GlobalHttpHandler {

    /**
     * Compared as a string against BaseResponse.getCode.
     */
    private static String TOKEN_TIME_OUT = "666";
    /**
     * Supplied by GlobalConfiguration.applyOptions; used for the Gson lookup and for starting
     * LoginActivity.
     */
    private Context context;

    public GlobalHttpHandleImpl(Context context) {
        this.context = context;
    }

    /**
     * 这里可以先客户端一步拿到每一次 Http 请求的结果,可以解析成 json,做一些操作,如检测到 token 过期后跳转到登录界面
     *
     * @param httpResult 服务器返回的结果 (已被框架自动转换为字符串)
     * @param chain
     * @param response
     * @return
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // Only non-empty JSON bodies reach Gson; any other body passes through untouched.
        if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {

            BaseResponse baseResponse = ArmsUtils.obtainAppComponentFromContext(context)
                    .gson().fromJson(httpResult, BaseResponse.class);
            // 无 token 或者 token过期
            if (baseResponse.getCode() != null && baseResponse.getCode().equals(TOKEN_TIME_OUT)){
                // 清除 保存的token值
                SPUtils.getInstance().remove(SParamKey.SP_LOGIN_TOKEN);
                // 跳转到登录界面
                Intent intent = new Intent(context, LoginActivity.class);
                // NEW_TASK lets a non-Activity context start the activity, and CLEAR_TASK drops
                // the back stack so the user cannot return to screens that relied on the old
                // token.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        }
        // The original response is returned even after the jump to login, so the caller still
        // receives it.
        return response;
    }

    /**
     * 这里可以拿到 Request,可以做一些操作比如给 Request 统一添加 Token 后返回修改后的 Request
     * @param chain
     * @param request
     * @return
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // SPUtils returns an empty string for a missing key, so after expiry the token header is
        // sent with an empty value instead of being left out.
        String token = SPUtils.getInstance().getString(SParamKey.SP_LOGIN_TOKEN);
        return chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("token", token)
                .build();
    }
}
