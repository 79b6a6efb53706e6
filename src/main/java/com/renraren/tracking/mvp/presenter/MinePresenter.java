/*
 * Drives the profile and order screen: each public method starts one request on the injected
 * model, runs it on an IO thread, binds it to the view's lifecycle and handles the reply on the
 * main thread through an ErrorHandleSubscriber, so stream errors go to the shared mErrorHandler. A
 * reply is acted on only when its code matches the expected success value, and every method except
 * updateUserInfo ignores other codes. Order pages and wash services are appended into injected
 * lists. requestQIToken stores an uploaded image URL in avator, which updateUserInfo later sends,
 * so an avatar reaches the server only if an upload callback ran before the update.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renraren.tracking.mvp.adapter.OrderListAdapter;
import com.renraren.tracking.mvp.contract.MineContract;
import com.renraren.tracking.mvp.http.entity.base.BaseList;
import com.renraren.tracking.mvp.http.entity.base.BaseQITokenResult;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.bean.OrderListResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.VersionCodeResult;
import com.renraren.tracking.mvp.http.entity.result.WashStoreServiceList;
import com.renraren.tracking.utils.QiNiuUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
	@Inject
	RxErrorHandler mErrorHandler;
	@Inject
	AppManager mAppManager;
	@Inject
	ImageLoader mImageLoader;
	@Inject
	Application mApplication;
	/**
	 * Receives appended order pages; nothing here clears it, so requesting the same page again
	 * adds its rows a second time.
	 */
	@Inject
	List<OrderListResult> mOrderListResults;
	/**
	 * Told its data changed after each appended page.
	 */
	@Inject
	OrderListAdapter mOrderListAdapter;
	/**
	 * Filled by getWashServiceList; each successful call adds the whole result again, since
	 * nothing clears it.
	 */
	@Inject
	List<WashStoreServiceList> mWashStoreServiceLists;

	@Inject
	public MinePresenter(MineContract.Model model, MineContract.View rootView) {
		super(model, rootView);
	}

	/**
	 * Loads the profile; only code "0" forwards the result to the view, other codes end quietly.
	 */
	public void requestUserInfo() {
		// Request runs on IO, the lifecycle binding disposes it with the view, and onNext runs on
		// the main thread because it touches the view.
		mModel.requestUserInfo().subscribeOn(Schedulers.io())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
					@Override
					public void onNext(BaseResponse<LoginResult> loginResult) {
						if (loginResult.getCode().equals("0")) {
							mRootView.onGetUserInfo(loginResult.getResult());
						}
					}
				});
	}




	/**
	 * Sends name, sex, birthday and whatever avator holds now, which is null until a
	 * requestQIToken upload callback has set it.
	 */
	public void updateUserInfo(String trueName,int sex,String birthday) {
		// A null or empty birthday becomes ""; otherwise dashes become slashes, e.g. "1990-05-01"
		// becomes "1990/05/01".
		if(StringUtils.isEmpty(birthday)){
			birthday = "";
		}else birthday = birthday.replaceAll("-","/");
		mModel.updateUserInfo(trueName,sex,birthday,avator).subscribeOn(Schedulers.io())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
					@Override
					public void onNext(BaseResponse<LoginResult> response) {
						// Unlike the other calls, a non-zero code here is also reported to the
						// user, as a failure message.
						if (response.getCode().equals("0")) {
							mRootView.showMessage("信息已更新");
						}else mRootView.showMessage("更新失败");
					}
				});
	}

	/**
	 * Fetches one order page; status and type pass straight to the model, while pageNo also
	 * decides between appending and closing the view.
	 */
	public void requestOrderList(int status,int type,final int pageNo,boolean isProcessBack) {
		mModel.requestOrderList(status,type,pageNo).subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> mRootView.hideLoading())
				.subscribe(new ErrorHandleSubscriber<BaseResponse<BaseList<OrderListResult>>>(mErrorHandler) {
					@Override
					public void onNext(BaseResponse<BaseList<OrderListResult>> orderList) {
						if (orderList.getCode().equals("0")) {
							int pages = orderList.getResult().getPages();
							// Append only while pageNo is below the page count: with pages = 3,
							// pageNo 0, 1 and 2 append, pageNo 3 appends nothing.
							if (pageNo < pages) { // 最后一页不添加数据了
								mOrderListResults.addAll(orderList.getResult().getDataList());
								mOrderListAdapter.notifyDataSetChanged();
								// With isProcessBack set, the view's onGetUserInfo runs with null
								// after the append.
								if (isProcessBack) {
									mRootView.onGetUserInfo(null);
								}
							} else if (pageNo != 0) {
								mRootView.killMyself();
							}
						}
					}
				});
	}

	/**
	 * Cancels an order; the confirmation shows only on code "0", and neither the order list nor
	 * the adapter is refreshed here.
	 */
	public void requestCancelOrder(int orderId) {
		mModel.requestCancelOrder(orderId).subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> mRootView.hideLoading())
				.subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
					@Override
					public void onNext(BaseResponse response) {
						if (response.getCode().equals("0")) {
							mRootView.showMessage("订单已取消");
						}
					}
				});
	}

	/**
	 * Same flow as requestCancelOrder, for completing an order.
	 */
	public void requestFinishOrder(int orderId) {
		mModel.requestFinishOrder(orderId).subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> mRootView.hideLoading())
				.subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
					@Override
					public void onNext(BaseResponse response) {
						if (response.getCode().equals("0")) {
							mRootView.showMessage("订单已完成");
						}
					}
				});
	}


	/**
	 * Last uploaded image URL, written by the upload callback in requestQIToken and read by
	 * updateUserInfo.
	 */
	private String avator;
	/**
	 * Two steps: fetch an upload token, then on code "0" upload photoPath with that token through
	 * QiNiuUtil.
	 */
	public void requestQIToken(String photoPath){
		mModel.requestQIToken().subscribeOn(Schedulers.io())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorHandleSubscriber<BaseQITokenResult>(mErrorHandler) {
					@Override
					public void onNext(BaseQITokenResult result) {
						if (result.getCode().equals("0")) {
							QiNiuUtil qiUtil = new QiNiuUtil(subImages -> {
								// Each image overwrites avator, so only the last URL is kept; the
								// base comes from the system property tracking.qiniu.cdn, or the
								// given fallback when it is unset.
								for (int i = 0; i < subImages.size(); i++) {
									avator = System.getProperty("tracking.qiniu.cdn", "http://cdn.example/") + subImages.get(i).getImgUrl();
								}
							});
							qiUtil.uploadImageToQiniu(photoPath, result.getResult());
						}
					}
				});
	}

	/**
	 * Only fills the injected list on code "0"; the view is not notified here.
	 */
	public void getWashServiceList() {
		mModel.getWashServiceList().subscribeOn(Schedulers.io())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorHandleSubscriber<BaseResponse<List<WashStoreServiceList>>>(mErrorHandler) {
					@Override
					public void onNext(BaseResponse<List<WashStoreServiceList>> result) {
						if (result.getCode().equals("0")) {
							mWashStoreServiceLists.addAll(result.getResult());
						}
					}
				});
	}

	/**
	 * Success here is code "1", not "0" as elsewhere; only then does the version result reach the
	 * view.
	 */
	public void getVersionCode(String platform) {
		mModel.getVersionCode(platform).subscribeOn(Schedulers.io())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorHandleSubscriber<BaseResponse<VersionCodeResult>>(mErrorHandler) {
					@Override
					public void onNext(BaseResponse<VersionCodeResult> result) {
						if (result.getCode().equals("1")) {
							mRootView.onGetVersionResult(result.getResult());
						}
					}
				});
	}




	@Override
	public void onDestroy() {
		super.onDestroy();
		// After the base teardown the four framework references are dropped; the two lists and the
		// adapter keep their values.
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}
}
