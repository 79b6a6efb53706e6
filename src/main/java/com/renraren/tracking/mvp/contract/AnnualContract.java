/*
 * Contract for the annual-check screen. The same AnnualRequest type is sent by
 * addYearCheckMessage, returned by queryMailCheckInfo and handed to the View through
 * onGetMailCheckResult.
 */
package com.renraren.tracking.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renraren.tracking.mvp.http.entity.base.BaseQITokenResult;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.base.BaseResponseStr;
import com.renraren.tracking.mvp.http.entity.request.AnnualRequest;

import io.reactivex.Observable;

public interface AnnualContract {
  interface Model extends IModel {
    Observable<BaseResponseStr> addYearCheckMessage(AnnualRequest request);

    Observable<BaseResponse<AnnualRequest>> queryMailCheckInfo();

    Observable<BaseQITokenResult> requestQIToken();
  }

  interface View extends IView {
    void onGetMailCheckResult(AnnualRequest result);
  }

}
