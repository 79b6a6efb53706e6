/*
 * Contract for the diving-school screen. The Model loads service data and a paged school list, and
 * the View exposes an Activity.
 */
package com.renraren.tracking.mvp.contract;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.result.DivingSchoolListResult;
import com.renraren.tracking.mvp.http.entity.result.DivingServiceResult;

import io.reactivex.Observable;

public interface DivingSchoolContract {
  interface Model extends IModel {

    Observable<BaseResponse<DivingServiceResult>> requestDivingServiceData();

    Observable<BaseResponse<BaseList<DivingSchoolListResult>>> requestDivingSchoolListData(@Nullable String name, int CoachId);
  }

  interface View extends IView {

    Activity onGetActivity();
  }
}
