/*
 * Loads the coupon activity list for the banner detail screen. getCouponsActList requests it on
 * the io scheduler, with the view's loading state shown and then hidden around the call. On a
 * response code of "0" the entries are appended to the injected mCouponsList and
 * mCouponsActAdapter is told to redraw. Errors go to the injected RxErrorHandler.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renraren.tracking.mvp.adapter.BannerCouponsActAdapter;
import com.renraren.tracking.mvp.contract.HomeBannerDetailContract;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.result.CouponsActivityResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HomeBannerDetailPresenter extends BasePresenter<HomeBannerDetailContract.Model, HomeBannerDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    BannerCouponsActAdapter mCouponsActAdapter;
    /**
     * Nothing in this presenter clears the list, so calling getCouponsActList twice leaves both
     * returned batches in it.
     */
    @Inject
    List<CouponsActivityResult> mCouponsList;

    @Inject
    public HomeBannerDetailPresenter(HomeBannerDetailContract.Model model, HomeBannerDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getCouponsActList() {
        mModel.getCouponsActList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CouponsActivityResult>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CouponsActivityResult>> response) {
                        // Any other code leaves list and adapter unchanged, though doFinally still
                        // hides the loading state.
                        if (response.getCode().equals("0")) {
                            mCouponsList.addAll(response.getResult());
                            mCouponsActAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * After the base teardown, the handler, manager, loader, application and adapter are cleared;
     * the coupon list keeps its contents.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mCouponsActAdapter = null;
    }
}
