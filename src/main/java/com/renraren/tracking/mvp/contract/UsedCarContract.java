/*
 * Contract for used-car browsing and submissions. The Model returns the paged car list and both
 * submissions wrapped in BaseResponse. The brand, model, detail and filter calls emit their result
 * types directly, without that wrapper.
 */
package com.renraren.tracking.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.request.UsedCarListRequest;
import com.renraren.tracking.mvp.http.entity.result.UsedCarBrandResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarDetailResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarHigherFilterResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarModelResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarResult;

import io.reactivex.Observable;

import java.util.List;

public interface UsedCarContract {
  interface Model extends IModel {

    Observable<BaseResponse<BaseList<UsedCarResult>>> getUsedCarList(UsedCarListRequest request);

    Observable<UsedCarBrandResult> getUsedCarBrandList();

    /**
     * Both this method and getUsedCarDetailList take an int named modelId.
     */
    Observable<UsedCarModelResult> getUsedCaraModelList(int modelId);

    Observable<UsedCarDetailResult> getUsedCarDetailList(int modelId);

    Observable<UsedCarHigherFilterResult> getUsedCarHigherFilterData();

    /**
     * The intention submission takes an int carId, but sumbitSellUsedCar takes carId as a String.
     */
    Observable<BaseResponse> sumbitIntentionUsedCar(int carId, String buyWay);

    Observable<BaseResponse> sumbitSellUsedCar(String carId);

  }

  interface View extends IView {

    FragmentActivity onGetActivity();

    /**
     * Takes a List, whereas getUsedCarBrandList emits single UsedCarBrandResult values.
     */
    void onSortGetUsedBrandResult(List<UsedCarBrandResult> usedCarBrandResult);

    void onGetUsedCarDetailData(UsedCarDetailResult usedCarDetailList);
  }
}
