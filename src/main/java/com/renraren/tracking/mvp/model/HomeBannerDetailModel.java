/*
 * Backs the banner detail contract with one request, the coupon activity list, fetched from
 * BannerService through the repository manager; the returned Observable emits whatever that
 * service's Observable emits. The injected Gson and Application are set after construction and
 * cleared in onDestroy.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renraren.tracking.mvp.contract.HomeBannerDetailContract;
import com.renraren.tracking.mvp.http.api.service.BannerService;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.result.CouponsActivityResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HomeBannerDetailModel extends BaseModel implements HomeBannerDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeBannerDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service call happens when this method runs, since Observable.just evaluates its argument
     * immediately; subscribers then receive the inner stream's items through flatMap.
     */
    @Override
    public Observable<BaseResponse<List<CouponsActivityResult>>> getCouponsActList() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(BannerService.class)
                .getCouponsActList())
                .flatMap(observable -> observable);
    }
}
