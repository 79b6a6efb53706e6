/*
 * Contract for the car-wash screens. The Model pages wash stores from a WashListRequest, loads
 * user info, and lists wash services either in general or for one shop. The View supplies an
 * Activity.
 */
package com.renraren.tracking.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.request.WashListRequest;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;

import io.reactivex.Observable;

import java.util.List;

public interface WashCarContract {
  interface Model extends IModel {

    Observable<BaseResponse<BaseList<MerchantListResult>>> requestWashStoreList(WashListRequest request);

    Observable<BaseResponse<LoginResult>> requestUserInfo();

    Observable<BaseResponse<List<WashStoreServiceList>>> getWashServiceList();

    /**
     * Returns the same list type as getWashServiceList, narrowed to one shopId.
     */
    Observable<BaseResponse<List<WashStoreServiceList>>> getShopsServiceList(int shopId);
  }

  interface View extends IView {
    Activity getActivityImp();
  }
}
