/*
 * Declares RxCache providers for used-car data. Each method takes the Observable that loads fresh
 * data and returns an Observable that serves the stored result while it is still live. Once the
 * entry expires or is evicted, it falls back to the loader. Brand, model and detail entries live
 * for ten hours. The filter-rule entry lives one second, so nearly every call reloads it. Model
 * and detail entries are stored per DynamicKey, so each key value has its own entry and expiry.
 */
package com.renraren.tracking.mvp.http.api.cache;

import com.renraren.tracking.mvp.http.entity.result.UsedCarBrandResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarDetailResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarHigherFilterResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarModelResult;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;

import java.util.concurrent.TimeUnit;

/**
 * The Observable parameter types match the UsedCarService return types, so those requests can be
 * passed in directly. An EvictProvider built with true drops the stored entries for that provider
 * and forces a reload.
 */
public interface CommonCache {
    /**
     * 二手车缓存品牌
     *
     * @param usedCarBrand
     * @param evictProvider
     * @return
     */
    @LifeCache(duration = 10, timeUnit = TimeUnit.HOURS)
    Observable<UsedCarBrandResult> getUsedCarBrandCacheData(Observable<UsedCarBrandResult> usedCarBrand, EvictProvider evictProvider);

    /**
     * 二手车缓存品牌下排量
     *
     * @param usedCarBrand
     * @param evictProvider
     * @return
     */
    @LifeCache(duration = 10, timeUnit = TimeUnit.HOURS)
    Observable<UsedCarModelResult> getUsedCarSortCacheData(Observable<UsedCarModelResult> usedCarBrand, DynamicKey brandId, EvictProvider evictProvider);

    /**
     * 二手车详情
     *
     * @param usedCarDetail
     * @param evictProvider
     * @return
     */
    @LifeCache(duration = 10, timeUnit = TimeUnit.HOURS)
    Observable<UsedCarDetailResult> getUsedCarDetailCacheData(Observable<UsedCarDetailResult> usedCarDetail, DynamicKey brandId, EvictProvider evictProvider);


    /**
     * 二手车筛选规则
     *
     * @param usedCarDetail
     * @param evictProvider
     * @return
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.SECONDS)
    Observable<UsedCarHigherFilterResult> getUsedCarHigherFilterCacheData(Observable<UsedCarHigherFilterResult> usedCarDetail, EvictProvider evictProvider);

}
