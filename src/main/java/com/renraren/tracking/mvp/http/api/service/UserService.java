/*
 * Declares Retrofit calls for user-account data: profile, cars and car types, coupons and their
 * counts, spending records, orders with completion and cancellation, traffic violations and
 * recharge. Paged lists arrive as BaseResponse wrapping BaseList, and car saves and edits return
 * BaseResponseStr. Order completion, cancellation and violation handling return a raw
 * BaseResponse. requestReachargePayOrder uses the PayOrderResult from the bean package, not the
 * one CheckService takes from the result package. Each Observable sends its request when
 * subscribed.
 */
package com.renraren.tracking.mvp.http.api.service;

import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.base.BaseResponseStr;
import com.renraren.tracking.mvp.http.entity.bean.ExpenseDetailResult;
import com.renraren.tracking.mvp.http.entity.bean.OrderListResult;
import com.renraren.tracking.mvp.http.entity.bean.PayOrderResult;
import com.renraren.tracking.mvp.http.entity.result.CarTypeResult;
import com.renraren.tracking.mvp.http.entity.result.CouponsTypeResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MineCarResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsListResult;
import com.renraren.tracking.mvp.http.entity.result.MyCouponsNumberResult;
import com.renraren.tracking.mvp.http.entity.result.TrafficListResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Calls that share a path differ only in their fields. getMyCouponsList2 adds searchId3, and the
 * three-argument requestMineOrderList adds mtcType, taken from its payType parameter, while the
 * parameter id supplies pageNo in both forms. getMyCouponsNumber posts searchId1 in the body but
 * puts canUse in the URL as searchId3. Because canUse is a boxed Integer, null leaves it out,
 * while 1 appends searchId3=1. addMineCarRequest binds eleven fields by position, and
 * editMineCarList adds id first, making twelve. processTrafficRuleData posts no fields.
 */
public interface UserService {

    /**
     * 请求用户个人信息
     *
     * @return
     */
    @POST("user/getInfo.do")
    Observable<BaseResponse<LoginResult>> requestUserInfo();

    /**
     * 编辑个人信息
     *
     * @param nickName 姓名
     * @param sex      性别
     * @param birthday 生日
     * @param avatar   头像
     * @return
     */
    @FormUrlEncoded
    @POST("user/update.do")
    Observable<BaseResponse<LoginResult>> editUserInfo(@Field("nickName") String nickName, @Field("sex") int sex,
                                                       @Field("birthday") String birthday, @Field("avatar") String avatar);

    /**
     * 查询车辆类型
     *
     * @return
     */
    @POST("system/getCarType.do")
    Observable<BaseResponse<List<CarTypeResult>>> getCarType();

    /**
     * 获取我的车辆列表
     *
     * @return
     */
    @POST("usercar/list.do")
    Observable<BaseResponse<List<MineCarResult>>> getMineCarList();


    /**
     * 获取我的优惠券列表
     *
     * @param pageNo   页码
     * @param isCreate 优惠券种类
     * @param isUse    使用状态
     */
    @FormUrlEncoded
    @POST("coupon/coupon/page.do")
    Observable<BaseResponse<BaseList<MyCouponsListResult>>> getMyCouponsList(@Field("pageNo") int pageNo, @Field("searchId1") int isCreate, @Field("searchId4") int isUse);

    /**
     * 获取我的优惠券列表(按可用状态筛选)
     */
    @FormUrlEncoded
    @POST("coupon/coupon/page.do")
    Observable<BaseResponse<BaseList<MyCouponsListResult>>> getMyCouponsList2(@Field("pageNo") int pageNo, @Field("searchId1") int isCreate, @Field("searchId3") int canUse, @Field("searchId4") int isUse);

    /**
     * 获取我的优惠券消息条数
     *
     * @param isCreate 优惠券种类
     * @param canUse   可用状态
     */
    @FormUrlEncoded
    @POST("coupon/coupon/count.do")
    Observable<BaseResponse<MyCouponsNumberResult>> getMyCouponsNumber(@Field("searchId1") int isCreate, @Query("searchId3") Integer canUse);

    /**
     * 获取我的消费明细
     *
     * @return
     */
    @FormUrlEncoded
    @POST("account/pageTradeRecord.do")
    Observable<BaseResponse<BaseList<ExpenseDetailResult>>> getExpenseDetailListF(@Field("pageNo") int pageNo);

    /**
     * 获取我的订单列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("order/page.do")
    Observable<BaseResponse<BaseList<OrderListResult>>> requestMineOrderList(@Field("type") int type, @Field("pageNo") int id);

    /**
     * 获取我的订单列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("order/page.do")
    Observable<BaseResponse<BaseList<OrderListResult>>> requestMineOrderList(@Field("type") int type, @Field("mtcType") int payType, @Field("pageNo") int id);

    /**
     * 完成订单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("order/complete.do")
    Observable<BaseResponse> requestFinishOrder(@Field("id") int id);

    /**
     * 取消订单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("order/cancel.do")
    Observable<BaseResponse> requestCancelOrder(@Field("id") int id);

    /**
     * 请求车辆违章列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("carviolations/list.do")
    Observable<BaseResponse<TrafficListResult>> requestTrafficListData(@Field("pageNo") int pageNo);

    /**
     * 添加我的车辆
     *
     * @return
     */
    @FormUrlEncoded
    @POST("usercar/save.do")
    Observable<BaseResponseStr> addMineCarRequest(@Field("licenseNum") String licenseNum, @Field("owner") String owner,
                                                  @Field("vinNo") String vinNo, @Field("engineNo") String engineNo,
                                                  @Field("carType") int carType, @Field("usageType") int usageType, @Field("peopleNum") int peopleNum,
                                                  @Field("frontImg") String frontImg, @Field("faceImg") String faceImg,
                                                  @Field("registerDate") String registerDate, @Field("insuranceDate") String insuranceDate);

    /**
     * 编辑我的车辆
     *
     * @return
     */
    @FormUrlEncoded
    @POST("usercar/update.do")
    Observable<BaseResponseStr> editMineCarList(@Field("id") int id, @Field("licenseNum") String licenseNum, @Field("owner") String owner,
                                                @Field("vinNo") String vinNo, @Field("engineNo") String engineNo,
                                                @Field("carType") int carType, @Field("usageType") int usageType, @Field("peopleNum") int peopleNum,
                                                @Field("frontImg") String frontImg, @Field("faceImg") String faceImg,
                                                @Field("registerDate") String registerDate, @Field("insuranceDate") String insuranceDate);

    /**
     * 请求充值金额
     *
     * @return
     */
    @FormUrlEncoded
    @POST("account/recharge.do")
    Observable<BaseResponse<PayOrderResult>> requestReachargePayOrder(@Field("money") int money, @Field("type") int type);

    /**
     * 请求优惠券类型列表
     *
     * @return
     */
    @POST("coupon/coupon/typeList.do")
    Observable<BaseResponse<List<CouponsTypeResult>>> requestCouponsTypeList();

    /**
     * 处理车辆违章信息
     *
     * @return
     */
    @POST("carviolations/handle.do")
    Observable<BaseResponse> processTrafficRuleData();
}
