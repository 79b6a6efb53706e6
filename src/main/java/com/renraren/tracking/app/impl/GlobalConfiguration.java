/*
 * Supplies the framework's global setup. applyOptions configures the base URL, HTTP hooks, image
 * loading, OkHttp timeouts, error handling and RxCache. The three inject methods add the app's
 * Application, Activity and Fragment lifecycle hooks to lists the framework then calls. The
 * GlobalHttpHandleImpl built here receives the context so it can read stored values and start the
 * login screen.
 */
package com.renraren.tracking.app.impl;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GlobalConfiguration implements ConfigModule {
    /**
     * In seconds and applied only to OkHttp's write timeout; connect and read timeouts are not
     * changed here.
     */
    private static final int DEFAULT_TIME_OUT = 20;

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Level NONE turns off request and response logging.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        // Retrofit requires the base URL to end with "/". The system property tracking.baseurl points
        // the app at another server.
        builder.baseurl(System.getProperty("tracking.baseurl", "https://app.tracking.example/"))
                .retrofitConfiguration((context1, retrofitBuilder) -> {
                })
                .globalHttpHandler(new GlobalHttpHandleImpl(context))
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .okhttpConfiguration((c, okhttpBuilder) -> okhttpBuilder.writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .rxCacheConfiguration((c, rxCacheBuilder) -> {
                    // When the loader cannot supply fresh data, expired cached data is served
                    // instead of an error.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    // Returning null leaves building the RxCache instance to the framework, using
                    // the adjusted builder.
                    return null;
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // AppLifecycles 的所有方法都会在基类 Application 的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // ActivityLifecycleCallbacks 的所有方法都会在 Activity(包括三方库) 的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        //这里按需取用即可
        lifecycles.add(new ActivityLifecycleCallbacksImpl());

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        //FragmentLifecycleCallbacks 的所有方法都会在 Fragment(包括三方库) 的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        //这里按需取用即可
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
