/*
 * Drives the diving school screen. It fetches service info into the injected mDivingResult, and
 * fetches pages of schools into the injected mSchoolList, after which mDivingSchoolAdapter is told
 * to redraw. Both requests subscribe on the io scheduler, deliver on the Android main thread and
 * are bound to the view's lifecycle. Failures are routed to the injected RxErrorHandler through
 * ErrorHandleSubscriber. onDestroy drops some injected references after the base cleanup.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import androidx.annotation.Nullable;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renraren.tracking.mvp.adapter.DivingSchoolAdapter;
import com.renraren.tracking.mvp.contract.DivingSchoolContract;
import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.result.DivingSchoolListResult;
import com.renraren.tracking.mvp.http.entity.result.DivingServiceResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DivingSchoolPresenter extends BasePresenter<DivingSchoolContract.Model, DivingSchoolContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Holder whose image and link values are overwritten in place by each service response; the
     * object itself is never replaced.
     */
    @Inject
    DivingServiceResult mDivingResult;
    @Inject
    List<DivingSchoolListResult> mSchoolList;
    @Inject
    DivingSchoolAdapter mDivingSchoolAdapter;

    @Inject
    public DivingSchoolPresenter(DivingSchoolContract.Model model, DivingSchoolContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Copies the image URL and link from the response into mDivingResult; unlike the list request,
     * no response code is checked first.
     */
    public void requestDivingServiceData() {
        mModel.requestDivingServiceData()
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showMessage(null))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DivingServiceResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DivingServiceResult> response) {
                        mDivingResult.setImgUrl(response.getResult().getImgUrl());
                        mDivingResult.setUrl(response.getResult().getUrl());
                    }
                });
    }

    /**
     * Loads one page of schools: page 0 starts a fresh list and higher pages append. The keyword
     * may be null and is passed to the model ahead of the page number.
     */
    public void requestDivingServiceData(int page, @Nullable String keyword) {
        mModel.requestDivingSchoolListData(keyword,page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseList<DivingSchoolListResult>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseList<DivingSchoolListResult>> response) {
                        // A response with any other code leaves the list and adapter untouched,
                        // while doFinally still hides the loading state.
                        if (response.getCode().equals("0")) {
                            int pages = response.getResult().getPages();
                            // With pages = 3, page 0 clears and fills the list, pages 1 and 2
                            // append, and page 3 adds nothing and takes the else branch.
                            if (page == 0)
                                mSchoolList.clear();
                            if (page < pages) {
                                mSchoolList.addAll(response.getResult().getDataList());
                            } else {
                                // A page at or past the reported page count tells the list
                                // there is no more data instead of showing an empty page.
                                mRootView.killMyself();
                            }
                            // Runs in both branches, so the adapter redraws even when no rows were
                            // added.
                            mDivingSchoolAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * After the base teardown, the handler, manager, loader and application are cleared; the
     * result holder, school list and adapter stay referenced.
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
