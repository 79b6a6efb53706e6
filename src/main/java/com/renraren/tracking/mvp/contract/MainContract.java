/*
 * The Model has one request for a hotline phone number, returned as a String; the View adds
 * nothing to IView.
 */
package com.renraren.tracking.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;

import io.reactivex.Observable;

/**
 * 这里是主界面
 */

public interface MainContract {
  interface Model extends IModel {

    Observable<BaseResponse<String>> requestHotLinePhone();
  }

  interface View extends IView {

  }
}
