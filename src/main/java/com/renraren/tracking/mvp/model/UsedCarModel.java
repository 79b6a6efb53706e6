/*
 * Requests used-car data from the server for the used-car contract: paged car lists, brand and
 * model lists, car details, advanced filter options, and two kinds of submission. Each method gets
 * a Retrofit service through the inherited repository manager and calls one endpoint. It wraps the
 * returned Observable in Observable.just and flattens it with flatMap. The brand, model, detail
 * and filter lookups also go through RxCache's CommonCache with no eviction, so stored data can
 * answer repeat calls. The car list and both submissions are not cached here.
 */
package com.renraren.tracking.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renraren.tracking.mvp.contract.UsedCarContract;
import com.renraren.tracking.mvp.http.api.cache.CommonCache;
import com.renraren.tracking.mvp.http.api.service.UsedCarService;
import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.request.UsedCarListRequest;
import com.renraren.tracking.mvp.http.entity.result.UsedCarBrandResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarDetailResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarHigherFilterResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarModelResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarResult;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

@ActivityScope
public class UsedCarModel extends BaseModel implements UsedCarContract.Model {
    /**
     * Set by member injection after the constructor has run, and set back to null in onDestroy.
     */
    @Inject
    Gson mGson;
    /**
     * Same life cycle as mGson.
     */
    @Inject
    Application mApplication;

    @Inject
    public UsedCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, and then the two injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BaseList<UsedCarResult>>> getUsedCarList(UsedCarListRequest request) {
        // Callers count pages from 0 and the endpoint counts from 1, so getPageNo 0 sends page 1
        // and getPageNo 3 sends page 4.
        int page = request.getPageNo() + 1;
        // The service method runs as soon as this method is called, but it only returns an
        // Observable. The flatMap below subscribes to it, so the request goes out once the caller
        // subscribes.
        Observable<Observable<BaseResponse<BaseList<UsedCarResult>>>> map = Observable
                .just(mRepositoryManager.obtainRetrofitService(UsedCarService.class)
                        .getUsedCarList(
                                page,
                                request.getName(),
                                request.getBrandId(),
                                request.getMinPrice(),
                                request.getMaxPrice(),
                                request.getBrandModelId(),
                                request.getTypeCx(),
                                request.getTypeBsx(),
                                request.getMinCl(),
                                request.getMaxCl(),
                                request.getMinLc(),
                                request.getMaxLc(),
                                request.getMinPl(),
                                request.getMaxPl(),
                                request.getTypeFdj(),
                                request.getTypePfbz(),
                                request.getTypeRllx(),
                                request.getTypeCslx(),
                                request.getTypeZws(),
                                request.getTypeGb(),
                                request.getTypeQd(),
                                request.getDage()
                        ));

        return map.flatMap(integerObservable -> integerObservable);
    }

    @Override
    public Observable<UsedCarBrandResult> getUsedCarBrandList() {
        // The network Observable goes to the cache layer instead of being subscribed directly.
        // EvictProvider(false) asks RxCache to keep what it holds, so a stored brand list can
        // answer without a request. Only a miss or an expired entry reaches the server.
        Observable<UsedCarBrandResult> map = Observable.just(mRepositoryManager.obtainRetrofitService(UsedCarService.class)
                .getUsedCaraBrandList())
                .flatMap(listObservable -> mRepositoryManager.obtainCacheService(CommonCache.class)
                        .getUsedCarBrandCacheData(listObservable, new EvictProvider(false))
                        .map(listReply -> listReply));
        return map;
    }

    @Override
    public Observable<UsedCarModelResult> getUsedCaraModelList(int masterId) {
        // Cached per masterId through DynamicKey. For example, masterId 12 and masterId 15 keep
        // separate model lists, and a second call with 12 can be answered from the cache.
        Observable<UsedCarModelResult> modelResultObservable = Observable.just(mRepositoryManager.obtainRetrofitService(UsedCarService.class)
                .getUsedCaraModelList(masterId))
                .flatMap(resultObservable -> mRepositoryManager.obtainCacheService(CommonCache.class)
                        .getUsedCarSortCacheData(resultObservable, new DynamicKey(masterId), new EvictProvider(false))
                        .map(usedCarModelResultReply -> usedCarModelResultReply));
        return modelResultObservable;
    }

    @Override
    public Observable<UsedCarDetailResult> getUsedCarDetailList(int carId) {
        // Same caching as the model list, keyed by carId, so details already loaded can be served
        // again without a request.
        Observable<UsedCarDetailResult> observable = Observable.just(mRepositoryManager.obtainRetrofitService(UsedCarService.class)
                .getUsedCaraDetail(carId)).flatMap(
                resultObservable -> mRepositoryManager.obtainCacheService(CommonCache.class).getUsedCarDetailCacheData(resultObservable, new DynamicKey(carId), new EvictProvider(false))
                        .map(usedCarModelResultReply -> usedCarModelResultReply));
        return observable;
    }

    @Override
    public Observable<BaseResponse> sumbitSellUsedCar(String jsonContent) {
        // Submissions skip the cache. The JSON string is sent as given, and each new subscription
        // sends it again.
        Observable<Observable<BaseResponse>> responseObservable = Observable.just(mRepositoryManager.obtainRetrofitService(UsedCarService.class)
                .sumbitSellUsedCar(jsonContent));

        return responseObservable.flatMap(baseResponseObservable -> baseResponseObservable);


    }

    @Override
    public Observable<BaseResponse> sumbitIntentionUsedCar(int carId, String contact) {
        // Also uncached; carId and contact pass straight to the endpoint.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UsedCarService.class)
                .sumbitIntentionUsedCar(carId, contact)).flatMap(baseResponseObservable -> baseResponseObservable);
    }

    @Override
    public Observable<UsedCarHigherFilterResult> getUsedCarHigherFilterData() {
        // Cached under one fixed entry with no eviction, like the brand list.
        Observable<UsedCarHigherFilterResult> map = Observable.just(mRepositoryManager.obtainRetrofitService(UsedCarService.class)
                .getUsedCarHigherFilterData()).flatMap(usedCarHigherFilterResultObservable -> mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUsedCarHigherFilterCacheData(usedCarHigherFilterResultObservable, new EvictProvider(false))
                .map(usedCarHigherFilterResultReply -> usedCarHigherFilterResultReply));

        return map;
    }
}
