/*
 * Declares Retrofit calls on the drivingschool paths: service info and a paged, keyword-filtered
 * school list.
 */
package com.renraren.tracking.mvp.http.api.service;

import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.result.DivingSchoolListResult;
import com.renraren.tracking.mvp.http.entity.result.DivingServiceResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DivingSchoolService {

    /**
     * 获取驾校服务信息
     *
     * @return
     */
    @POST("drivingschool/drivingschool/info.do")
    Observable<BaseResponse<DivingServiceResult>> requestDivingServiceData();

    /**
     * 获取驾校列表
     *
     * @param page 当前页码
     * @param searchCond 关键字模糊搜索(根据名称和地址)
     * @return
     */
    @FormUrlEncoded
    @POST("drivingschool/drivingschool/page.do")
    Observable<BaseResponse<BaseList<DivingSchoolListResult>>> requestDivingSchoolListData(@Query("serchCond1") String searchCond, @Field("page") int page);

}
