/* Stand-in for MVPArms (com.jess.arms), which no registry here serves: only what this app calls. */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final RxCache mRxCache;
    /**
     * Services stay in plain maps for the manager's whole lifetime, while MVPArms keeps them in a
     * cache with a size bound.
     */
    private final Map<Class<?>, Object> mRetrofitServices = new HashMap<>();
    private final Map<Class<?>, Object> mCacheServices = new HashMap<>();

    public RepositoryManager(Retrofit retrofit, RxCache rxCache) {
        this.mRetrofit = retrofit;
        this.mRxCache = rxCache;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object s = mRetrofitServices.get(service);
        if (s == null) {
            s = mRetrofit.create(service);
            mRetrofitServices.put(service, s);
        }
        return service.cast(s);
    }

    @NonNull
    @Override
    public synchronized <T> T obtainCacheService(@NonNull Class<T> cache) {
        Object s = mCacheServices.get(cache);
        if (s == null) {
            s = mRxCache.using(cache);
            mCacheServices.put(cache, s);
        }
        return cache.cast(s);
    }
}
