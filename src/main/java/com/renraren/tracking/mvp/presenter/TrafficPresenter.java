/*
 * Drives the traffic-violation screen: it loads the violation list, fills a header with avatar,
 * nickname, plate, total points and fines, and lets the user submit the records for processing.
 * Within this class the flow starts at requestTrafficListData. On a success code it binds the
 * header's child views through initUiData, then calls requestUserInfo, whose reply writes into
 * those views. Rows appear by appending to the injected list and notifying the injected adapter.
 * Each request subscribes on the io scheduler, delivers on the main thread and is bound to the
 * view's lifecycle.
 */
package com.renraren.tracking.mvp.presenter;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.adapter.TrafficAdapter;
import com.renraren.tracking.mvp.contract.TrafficContract;
import com.renraren.tracking.mvp.http.entity.base.BaseResponse;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.TrafficListResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TrafficPresenter extends BasePresenter<TrafficContract.Model, TrafficContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    TrafficAdapter mTrafficAdapter;
    /**
     * Rows are added here only by appending after a successful list load; this class never clears
     * it.
     */
    @Inject
    List<TrafficListResult.ListBean> mTrafficList;
    @Inject
    View headView;
    /**
     * Null until initUiData runs after a successful list load. requestUserInfo writes to the image
     * and name views without a check, while processTrafficRuleData guards the button against null.
     */
    private QMUIRadiusImageView mHeadIv;
    private TextView userNameTv;
    private QMUIRoundButton mProcessBtn;

    @Inject
    public TrafficPresenter(TrafficContract.Model model, TrafficContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求用户信息
     */
    public void requestUserInfo() {
        // There is no loading indicator and no code check here: any response reaching onNext is
        // used as is, and errors go to the shared error handler.
        mModel.requestUserInfo()
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<LoginResult> loginResultBaseResponse) {
                        // Runs on the main thread because of observeOn; mHeadIv and userNameTv
                        // come from initUiData, so this request has to be made after it.
                        GlideArms.with(mRootView.onGetActivity()).load(loginResultBaseResponse.getResult().getAvatar()).into(mHeadIv);
                        userNameTv.setText(loginResultBaseResponse.getResult().getNickName());
                    }
                });
    }


    /**
     * 请求违章列表数据
     */
    public void requestTrafficListData(int size) {
        // The loading indicator shows when the request is subscribed, and doFinally hides it
        // whether the request completes, fails or is disposed by the lifecycle binding.
        mModel.requestTrafficListData(size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TrafficListResult>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<TrafficListResult> trafficListResult) {
                        // Only code "0" changes the screen; any other code is dropped with no
                        // message. The order matters: initUiData binds the header views before
                        // requestUserInfo, whose reply writes into them.
                        if (trafficListResult.getCode().equals("0")) {
                            initUiData(trafficListResult.getResult());
                            requestUserInfo();
                            mTrafficAdapter.setHeaderView(headView);
                            mTrafficList.addAll(trafficListResult.getResult().getList());
                            mTrafficAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public void processTrafficRuleData() {
        mModel.processTrafficRuleData()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse trafficListResult) {
                        // On code "0" the button moves to the same disabled "处理中..." state that
                        // initUiData shows for status 1, so it cannot be pressed again. The null
                        // check covers a call made before initUiData has bound the button.
                        if (trafficListResult.getCode().equals("0")) {
                            mRootView.showMessage("您的处理已经提交~");
                            if (mProcessBtn != null) {
                                mProcessBtn.setText("处理中...");
                                mProcessBtn.setEnabled(false);
                            }

                        } else {
                            mRootView.showMessage("处理失败，请稍后重试~");
                        }

                    }
                });
    }

    /**
     * Looks up the header's child views on each call and fills them. The plate comes from shared
     * preferences, and points and fine appear on a second line below their labels.
     */
    private void initUiData(TrafficListResult result) {
        mHeadIv = headView.findViewById(R.id.qmui_round_mine_head);
        userNameTv = headView.findViewById(R.id.tv_traffic_user_name);
        mProcessBtn = headView.findViewById(R.id.qbtn_process_traffic_record);
        TextView carLicenseTv = headView.findViewById(R.id.tv_traffic_car_licence);
        TextView deductTv = headView.findViewById(R.id.tv_traffic_point);
        TextView moneyTv = headView.findViewById(R.id.tv_traffic_money);
        carLicenseTv.setText("车牌：" + SPUtils.getInstance().getString(SParamKey.SP_CAR_NUMBER));
        deductTv.setText("违章总扣分" + "\n" + result.getFen());
        moneyTv.setText("违章总罚款" + "\n" + result.getMoney());
        // With records, status 0 gives an enabled button, status 1 a disabled one, and any other
        // status leaves the button as it was. For example, three records with status 1 show
        // "处理中..." disabled. The click listener is attached in every non-empty case. An empty list
        // hides the button instead.
        if (result.getList().size() != 0) { //有记录
            switch (result.getStatus()) {
                case 0:
                    mProcessBtn.setText("一键处理");
                    mProcessBtn.setEnabled(true);
                    break;
                case 1:
                    mProcessBtn.setText("处理中...");
                    mProcessBtn.setEnabled(false);
                    break;
                default:
                    break;
            }
            mProcessBtn.setOnClickListener(v -> processTrafficRuleData());
        } else {
            mProcessBtn.setVisibility(View.GONE);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the four injected app-wide references after the base teardown; the adapter, list
        // and header view stay referenced.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
