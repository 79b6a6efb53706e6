/*
 * Shows the wallet screen: the balance, a membership line, a horizontal row of coupon types, and
 * entries to expense detail, recharge and the coupon list for a chosen type. initData wires up the
 * top bar, the list and the click handlers, and asks the presenter for coupon types once.
 * onSupportVisible asks for user info every time the fragment becomes visible, and onGetUserInfo
 * writes the converted amounts into the two text views. Screens inside this flow are pushed with
 * start, while launchActivity starts an activity through ArmsUtils.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.di.component.DaggerWalletComponent;
import com.renraren.tracking.mvp.adapter.CouponsTypeAdapter;
import com.renraren.tracking.mvp.contract.WalletContract;
import com.renraren.tracking.mvp.http.entity.result.CouponsTypeResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantDetailResult;
import com.renraren.tracking.mvp.presenter.WalletPresenter;
import com.renraren.tracking.utils.AmountUtils;

import java.util.List;

import javax.inject.Inject;

public class WalletFragment extends BaseSwipeBackFragment<WalletPresenter> implements WalletContract.View {


    @BindView(R.id.tv_wallet_rmb)
    TextView mWalletPrice;
    @BindView(R.id.tv_wallet_vip)
    TextView mWalletVip;
    @BindView(R.id.qbtn_rechage)
    QMUIRoundButton mRechargeBtn;
    @BindView(R.id.qtb_mine_wallet)
    QMUITopBar mTopBar;
    @BindView(R.id.rv_wallet_coupons_type)
    RecyclerView mRvWalletCouponsType;

    @Inject
    CouponsTypeAdapter mCouponsTypeAdapter;
    /**
     * The item click handler reads this list using the adapter position, so it must match the
     * adapter's rows in order.
     */
    @Inject
    List<CouponsTypeResult> mCouponsTypeList;

    public static WalletFragment newInstance() {
        WalletFragment fragment = new WalletFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWalletComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_wallet, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("我的钱包");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> getActivity().onBackPressed());
        mPresenter.requestCouponsTypeList();

        // The horizontal layout shows the coupon types as a single scrolling row.
        mRvWalletCouponsType.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mCouponsTypeAdapter.bindToRecyclerView(mRvWalletCouponsType);

        mTopBar.addRightImageButton(R.drawable.icon_navigation_wallet_detail, R.id.qmui_top_right_btn)
                .setOnClickListener(v -> start(ExpenseDetailFragment.newInstance()));
        mRechargeBtn.setOnClickListener(v -> start(RechargeFragment.newInstance()));

        mCouponsTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the coupon list for the tapped type, passing that type's id and name.
            start(MyCouponsListFragment.newInstance(mCouponsTypeList.get(position).getId(), mCouponsTypeList.get(position).getName()));
        });
    }

    @Override
    public void onSupportVisible() {
        // Runs on every visible, so the balance is requested again, for example after returning
        // from RechargeFragment.
        mPresenter.requestUserInfo();
    }

    /**
     * This method and several below have empty bodies, so calling them has no effect here.
     */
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
        // A null intent throws here before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getContextImp() {
        return getActivity();
    }

    @Override
    public void onGetUserInfo(LoginResult loginResult) {
        // Both amounts are passed to AmountUtils.changeF2Y as strings. Any exception, such as a
        // null result or a failed conversion, is printed, and any text not yet set keeps its
        // previous value.
        try {
            mWalletPrice.setText("￥"+ AmountUtils.changeF2Y(String.valueOf(loginResult.getBalance())));
            mWalletVip.setText("青铜会员 "+ AmountUtils.changeF2Y(String.valueOf(loginResult.getTotalMoney()))+"/500");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onGetMerchantDetail(MerchantDetailResult merchantDetailResult) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void post(Runnable runnable) {

    }
}
