/*
 * Backs the main screen with a single network call that fetches the hotline phone number from
 * CommonService through the repository manager. The Gson and Application fields are set by field
 * injection after construction and nulled in onDestroy once the base teardown has run.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renraren.tracking.mvp.contract.MainContract;
import com.renraren.tracking.mvp.http.api.service.CommonService;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> requestHotLinePhone() {
        // just followed by flatMap re-emits the service Observable unchanged, so subscribers see
        // its value or error as is.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).requestHotLinePhone()).flatMap(observable -> observable);
    }
}
