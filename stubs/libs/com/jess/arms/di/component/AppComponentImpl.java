/* Stand-in for MVPArms (com.jess.arms), which no registry here serves: only what this app calls. */
package com.jess.arms.di.component;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hand-written AppComponent (no annotation processing here). Builds OkHttp, Retrofit, RxCache and
 * the RxErrorHandler from the GlobalConfigModule once, at app start.
 */
public final class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final Gson mGson;
    private final AppManager mAppManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;
    private final IRepositoryManager mRepositoryManager;

    public AppComponentImpl(@NonNull Application application, @NonNull AppManager appManager,
                            @NonNull GlobalConfigModule config) {
        this.mApplication = application;
        this.mAppManager = appManager;
        this.mGson = new Gson();
        this.mRxErrorHandler = new RxErrorHandler(application, config.getResponseErrorListener());
        this.mImageLoader = new ImageLoader();

        // The library's client module also sets connect and read timeouts and adds its request
        // interceptor as a network interceptor, while this stub adds it as an application
        // interceptor and keeps OkHttp's default timeouts.
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(config.getGlobalHttpHandler()));
        if (config.getOkhttpConfiguration() != null) {
            config.getOkhttpConfiguration().configOkhttp(application, okhttpBuilder);
        }
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(okhttpBuilder.build());
        if (config.getRetrofitConfiguration() != null) {
            config.getRetrofitConfiguration().configRetrofit(application, retrofitBuilder);
        }
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson));

        RxCache.Builder rxCacheBuilder = new RxCache.Builder();
        RxCache rxCache = null;
        if (config.getRxCacheConfiguration() != null) {
            rxCache = config.getRxCacheConfiguration().configRxCache(application, rxCacheBuilder);
        }
        if (rxCache == null) {
            rxCache = rxCacheBuilder.build();
        }
        this.mRepositoryManager = new RepositoryManager(retrofitBuilder.build(), rxCache);
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public Gson gson() {
        return mGson;
    }
}
