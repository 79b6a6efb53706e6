/*
 * Activity-scoped presenter for RefuelContract with no request methods: it receives four framework
 * references by field injection after construction and drops them in onDestroy after the base
 * teardown.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renraren.tracking.mvp.contract.RefuelContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RefuelPresenter extends BasePresenter<RefuelContract.Model, RefuelContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;


    @Inject
    public RefuelPresenter(RefuelContract.Model model, RefuelContract.View rootView) {
        super(model, rootView);
    }






    /**
     * The four references are nulled after super.onDestroy(), so no code in this class may rely on
     * them afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
