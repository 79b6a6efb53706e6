/*
 * Contract for a banner-detail screen that loads a coupon-activity list; the View supplies a
 * Context.
 */
package com.renraren.tracking.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.result.CouponsActivityResult;

import io.reactivex.Observable;

import java.util.List;

public interface HomeBannerDetailContract {
  interface Model extends IModel {

    Observable<BaseResponse<List<CouponsActivityResult>>> getCouponsActList();
  }

  interface View extends IView {
    /**
     * Declared as returning a Context, not an Activity, despite its name.
     */
    Context onGetActivity();
  }
}
