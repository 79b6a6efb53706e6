/*
 * Declares Retrofit calls for shared account and app services. These cover login, registration,
 * verification codes, password and phone changes, the requestQiToken and requestBaiduToken tokens,
 * banners, hotline and rescue numbers, version checks, package details and the refuel code.
 * Form-encoded calls send their @Field values as the request body, and the rest post with no body
 * fields. Results come back as BaseResponse wrappers or BaseResponseStr, except requestQiToken,
 * which returns BaseQITokenResult. Each returned Observable sends its request only when
 * subscribed.
 */
package com.renraren.tracking.mvp.http.api.service;

import com.renraren.tracking.mvp.http.entity.base.BaseQITokenResult;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.base.BaseResponseStr;
import com.renraren.tracking.mvp.http.entity.result.BannerResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.NewPackageDetailResult;
import com.renraren.tracking.mvp.http.entity.result.VersionCodeResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Field names come from the annotations, not the Java parameter names. resetPasswordRequest sends
 * its phoneNo argument as oldPassword and pwd as newPassword, and forgetPasswordRequest sends its
 * oldPassword argument as password. requestBaiduAPI posts the image string as a single form field
 * to a path without the .do suffix, resolved against whatever base URL the Retrofit instance
 * holds. requestRefuelCode uses the same path that Api.GET_REFUEL_CODE ends with.
 */
public interface CommonService {

    /**
     * 获取七牛token
     * @return
     */
    @POST("system/getQiNiuToken.do")
    Observable<BaseQITokenResult> requestQiToken();

    /**
     * 获取百度token
     * @return
     */
    @POST("system/getBaiduToken.do")
    Observable<BaseResponseStr> requestBaiduToken();

    /**
     * 百度识别车辆行驶证
     * @return
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/vehicle_license")
    Observable<BaseResponseStr> requestBaiduAPI(@Field("image") String image);

    /**
     * 请求banner
     * @return
     */
    @POST("system/bannerList.do")
    Observable<BaseResponse<List<BannerResult>>> requestBannerList();

    /**
     * 登录请求
     * @return
     */
    @FormUrlEncoded
    @POST("user/login.do")
    Observable<BaseResponse<LoginResult>> requestLogin(@Field("phoneNo") String phone, @Field("password") String pwd);

    /**
     * 获取手机验证码
     * @return
     */
    @FormUrlEncoded
    @POST("user/sendVerifyCode.do")
    Observable<BaseResponse<LoginResult>> requestPhoneCode(@Field("phoneNo") String phoneNo);

    /**
     * 提交注册请求
     * @return
     */
    @FormUrlEncoded
    @POST("user/register.do")
    Observable<BaseResponse<LoginResult>> requestRegister(@Field("phoneNo") String phoneNo, @Field("password") String pwd, @Field("code") String code);

    /**
     * 重置密码请求
     * @return
     */
    @FormUrlEncoded
    @POST("user/updatePassword.do")
    Observable<BaseResponseStr> resetPasswordRequest(@Field("oldPassword") String phoneNo, @Field("newPassword") String pwd);

    /**
     * 重置密码请求
     * @return
     */
    @FormUrlEncoded
    @POST("user/forgetPassword.do")
    Observable<BaseResponseStr> forgetPasswordRequest(@Field("phoneNo") String phoneNo, @Field("password") String oldPassword, @Field("code") String code);

    /**
     * 重置绑定手机请求
     * @return
     */
    @FormUrlEncoded
    @POST("user/updatePhoneNo.do")
    Observable<BaseResponseStr> resetPhone(@Field("phoneNo") String phoneNo, @Field("code") String code);

    /**
     * 请求客服电话
     *
     * @return
     */
    @POST("system/getHotline.do")
    Observable<BaseResponse<String>> requestHotLinePhone();

    /**
     * 检查版本
     *
     * @return
     */
    @FormUrlEncoded
    @POST("system/checkVersion.do")
    Observable<BaseResponse<VersionCodeResult>> requestCheckVersion(@Field("version") String version, @Field("type") int type);

    /**
     * 请求救援电话
     *
     * @return
     */
    @POST("system/rescueCall.do")
    Observable<BaseResponse<String>> requestRescueCall();

    /**
     * 请求免邮卡介绍
     *
     * @return
     */
    @POST("newpackage/detail.do")
    Observable<BaseResponse<NewPackageDetailResult>> requestNewPackageDetail();

    /**
     * 请求加油授权码
     *
     * @return
     */
    @POST("system/getTuanYouCode.do")
    Observable<BaseResponse<String >> requestRefuelCode();
}
