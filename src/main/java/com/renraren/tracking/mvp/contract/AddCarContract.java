/*
 * Contract between presenter, model and view for adding or editing a car. The Model returns RxJava
 * Observables for a token request, a QI-token request, creating or modifying a MineCarResult, and
 * fetching the car-type and owned-car lists. The View receives those two lists back.
 */
package com.renraren.tracking.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renraren.tracking.mvp.http.entity.base.BaseQITokenResult;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.base.BaseResponseStr;
import com.renraren.tracking.mvp.http.entity.result.CarTypeResult;
import com.renraren.tracking.mvp.http.entity.result.MineCarResult;

import io.reactivex.Observable;

import java.util.List;

public interface AddCarContract {
  interface Model extends IModel {

    Observable<BaseResponseStr> requestBaiduToken();

    Observable<BaseQITokenResult> requestQIToken();

    /**
     * addMyCar and modifyMyCar both send a whole MineCarResult and return only a string response.
     */
    Observable<BaseResponseStr> addMyCar(MineCarResult result);

    Observable<BaseResponseStr> modifyMyCar(MineCarResult result);

    Observable<BaseResponse<List<CarTypeResult>>> getCarType();

    Observable<BaseResponse<List<MineCarResult>>> requestMyCarList();
  }

  interface View extends IView {

    void uploadImgByOkHttp(String bizState);

    /**
     * Gives the presenter an Activity to work with.
     */
    Activity getActivityImp();

    void onGetCarTypeList(List<CarTypeResult> carTypeResult);

    void onGetMyCarList(List<MineCarResult> carList);
  }

}
