/*
 * Contract for the traffic screen. The Model loads a traffic list by an int argument, processes
 * rule data and loads user info.
 */
package com.renraren.tracking.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.TrafficListResult;

import io.reactivex.Observable;

public interface TrafficContract {
  interface Model extends IModel {

    Observable<BaseResponse<TrafficListResult>> requestTrafficListData(int currency);

    /**
     * Returns a raw BaseResponse with no typed payload.
     */
    Observable<BaseResponse> processTrafficRuleData();

    Observable<BaseResponse<LoginResult>> requestUserInfo();
  }

  interface View extends IView {

    Context onGetActivity();
  }
}
