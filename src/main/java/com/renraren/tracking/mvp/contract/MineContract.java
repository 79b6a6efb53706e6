/*
 * Contract for the user-profile area. The Model updates and reloads user info, lists orders, lists
 * wash services, checks the version, finishes or cancels orders and fetches a QI token. The View
 * is notified only of the version and user-info results.
 */
package com.renraren.tracking.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseQITokenResult;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.bean.OrderListResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.VersionCodeResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;

import io.reactivex.Observable;

import java.util.List;

public interface MineContract {
  interface Model extends IModel {

    /**
     * Returns the updated LoginResult, so the caller gets the refreshed profile without a second
     * request.
     */
    Observable<BaseResponse<LoginResult>> updateUserInfo(String nickName, int sex, String headImg,String birthday);

    Observable<BaseResponse<LoginResult>> requestUserInfo();

    /**
     * The three int arguments filter the order list separately: type, status and orderStatus.
     */
    Observable<BaseResponse<BaseList<OrderListResult>>> requestOrderList(int type, int status, int orderStatus);

    Observable<BaseResponse<List<WashStoreServiceList>>> getWashServiceList();

    Observable<BaseResponse<VersionCodeResult>> getVersionCode(String versionName);

    /**
     * Finishing and cancelling use a raw BaseResponse, so no typed payload comes back.
     */
    Observable<BaseResponse> requestFinishOrder(int orderId);

    Observable<BaseResponse> requestCancelOrder(int orderId);

    Observable<BaseQITokenResult> requestQIToken();
  }

  interface View extends IView {


    void onGetVersionResult(VersionCodeResult result);

    void onGetUserInfo(LoginResult result);
  }
}
