/*
 * Shows the new-user gift package and starts payment for it. initData sets the title bar and back
 * button, asks the HomePresenter for the package detail, and then installs the buy button
 * listener. The presenter answers through onGetNewPackageDetail, which stores the price and fills
 * in the note and button text. The buy button does nothing until that price has arrived. Most
 * other HomeContract callbacks are left empty.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.di.component.DaggerHomeComponent;
import com.renraren.tracking.mvp.contract.HomeContract;
import com.renraren.tracking.mvp.http.entity.result.BannerResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MineCarResult;
import com.renraren.tracking.mvp.http.entity.result.NewPackageDetailResult;
import com.renraren.tracking.mvp.http.entity.result.VersionCodeResult;
import com.renraren.tracking.mvp.presenter.HomePresenter;
import com.renraren.tracking.mvp.ui.activity.PayOrderActivity;

import java.util.List;

/**
 * 新手礼包
 */
public class NewGiftFragment extends BaseSwipeBackFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.qtb_new_gift)
    QMUITopBar mTopBar;
    @BindView(R.id.tv_new_gift_detail_note)
    TextView mTvNewGiftDetailNote;

    @BindView(R.id.qbt_new_gift_buy)
    QMUIRoundButton mQbtNewGiftBuy;

    //礼包金额
    private String priceValue;

    public static NewGiftFragment newInstance() {
        return new NewGiftFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter before initData calls getNewPackageDetail on it.
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_new_gift, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("礼包详情");
        mTopBar.addLeftBackImageButton()
                .setOnClickListener(v -> getActivity().onBackPressed());

        //获取新手礼包
        mPresenter.getNewPackageDetail();

        mQbtNewGiftBuy.setOnClickListener(v -> {
            // StringUtils.isEmpty treats both null and "" as empty, so a tap before the detail
            // arrives, or with an empty price, starts nothing.
            if (!StringUtils.isEmpty(priceValue)) {
                Intent intent = new Intent(getActivity(), PayOrderActivity.class);
                // Tells PayOrderActivity to use the new-package purchase flow and passes the price
                // under its BUY_NEW_PACKAGE_VALUE key.
                intent.putExtra(Constant.PAY_TYPE, PayOrderActivity.BUY_NEW_PACKAGE);
                intent.putExtra(PayOrderActivity.BUY_NEW_PACKAGE_VALUE, priceValue);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onGetNewPackageDetail(NewPackageDetailResult result) {
        // Storing the price is what enables the buy button; for example, a money of "9.9" sets the
        // button text to "￥9.9立即购买".
        priceValue = result.getMoney();
        mTvNewGiftDetailNote.setText(result.getNote());
        mQbtNewGiftBuy.setText("￥" + priceValue + "立即购买");
    }

    @Override
    public void onGetRequestRescueCall(String result) {

    }

    @Override
    public Context getCtx() {
        // Returns the mContext field inherited from the base fragment.
        return mContext;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onGetBannerList(List<BannerResult> data) {

    }

    @Override
    public void onGetMyCarList(List<MineCarResult> data) {

    }

    @Override
    public void onGetUserInfo(LoginResult result) {

    }

    @Override
    public void onGetVersionResult(VersionCodeResult result) {

    }

    @Override
    public void post(Runnable runnable) {

    }

}
