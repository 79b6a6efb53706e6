/*
 * Provides the diving school screens' data: one call loads the service data and another loads a
 * page of schools filtered by an optional name. Both get DivingSchoolService from the repository
 * manager and return its Observable flattened through Observable.just, so subscribers get the
 * endpoint's response as is.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renraren.tracking.mvp.contract.DivingSchoolContract;
import com.renraren.tracking.mvp.http.api.service.DivingSchoolService;
import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.result.DivingSchoolListResult;
import com.renraren.tracking.mvp.http.entity.result.DivingServiceResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DivingSchoolModel extends BaseModel implements DivingSchoolContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DivingSchoolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first, then the injected Gson and Application references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<DivingServiceResult>> requestDivingServiceData() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(DivingSchoolService.class)
                .requestDivingServiceData())
                .flatMap(observable -> observable);
    }

    /**
     * Unlike CheckModel, this does not branch on a null name; it goes straight to the single
     * endpoint. The page sent is currentPage + 1, so currentPage 0 requests page 1.
     */
    @Override
    public Observable<BaseResponse<BaseList<DivingSchoolListResult>>> requestDivingSchoolListData(@Nullable String name, int currentPage) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(DivingSchoolService.class)
                .requestDivingSchoolListData(name, currentPage + 1))

                .flatMap(observable -> observable);

    }
}
