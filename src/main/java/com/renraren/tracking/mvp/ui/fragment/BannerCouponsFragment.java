/*
 * Shows a list of coupon bundles on a swipe-back screen and lets the user either read a bundle's
 * rules or go to payment for it. Dagger fills the presenter, the loading dialog, the coupon list
 * and the adapter in setupFragmentComponent. initView inflates the layout, and initData then sets
 * up the top bar, asks the presenter for the list and binds the adapter. The click handler reads
 * mCouponsList by position, so that list must hold the same items the adapter shows; this class
 * never adds to it itself. Loading state goes through the injected tip dialog.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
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
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.di.component.DaggerHomeBannerDetailComponent;
import com.renraren.tracking.mvp.adapter.BannerCouponsActAdapter;
import com.renraren.tracking.mvp.contract.HomeBannerDetailContract;
import com.renraren.tracking.mvp.http.entity.result.CouponsActivityResult;
import com.renraren.tracking.mvp.presenter.HomeBannerDetailPresenter;
import com.renraren.tracking.mvp.ui.activity.PayOrderActivity;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * 轮播图 - 优惠
 */
public class BannerCouponsFragment extends BaseSwipeBackFragment<HomeBannerDetailPresenter>
        implements HomeBannerDetailContract.View {

    public static final String BANNER_COUPONS_ACTIVITY = "BANNER_COUPONS_ACTIVITY";

    @BindView(R.id.qtb_banner_coupons_act)
    QMUITopBar mQtbBannerCouponsAct;
    @BindView(R.id.rv_coupons_act_list)
    RecyclerView mRvCouponsActList;

    @Inject
    QMUITipDialog mTipDialog;
    /**
     * Indexed by adapter position in the click handler; a position past its size would throw
     * IndexOutOfBoundsException.
     */
    @Inject
    List<CouponsActivityResult> mCouponsList;
    @Inject
    BannerCouponsActAdapter mCouponsActAdapter;

    /**
     * The arguments bundle stays empty because the screen takes no input; its data comes from the
     * presenter's request.
     */
    public static BannerCouponsFragment newInstance() {
        Bundle args = new Bundle();
        BannerCouponsFragment fragment = new BannerCouponsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Must run before initData, because mPresenter, mTipDialog, mCouponsList and
        // mCouponsActAdapter are all used there.
        DaggerHomeBannerDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        // attachToSwipeBack wraps the inflated layout for swipe-to-close; passing false means
        // container only supplies layout params and the view is not added to it here.
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_banner_coupons,
                container, false));
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // title
        mQtbBannerCouponsAct.setTitle("抢超值优惠套餐");
        // The back button finishes the whole host activity, not just this fragment, and
        // requireNonNull throws if the fragment has been detached.
        mQtbBannerCouponsAct.addLeftBackImageButton()
                .setOnClickListener(v -> Objects.requireNonNull(getActivity()).finish());
        // 网络请求
        mPresenter.getCouponsActList();
        // 适配器
        mRvCouponsActList.setNestedScrollingEnabled(false);
        mRvCouponsActList.setLayoutManager(new LinearLayoutManager(getContext()));
        // bindToRecyclerView sets this adapter on the list itself, so no separate setAdapter call
        // is made.
        mCouponsActAdapter.bindToRecyclerView(mRvCouponsActList);
        // 按钮监听点击
        mCouponsActAdapter.setOnItemChildClickListener(
                (adapter, view, position) -> {
                    // Child clicks are told apart by the tapped view's id; any other id matches no
                    // case and does nothing.
                    switch (view.getId()) {
                        case R.id.tv_coupons_act_look_detail:
                            // The tapped bundle's note text is what the dialog shows as its rules.
                            showVersionUpdateDialog(mCouponsList.get(position).getNote());
                            break;
                        case R.id.tv_coupon_act_item_pay:
                            // For example, a bundle with money 99.0 and id 7 starts
                            // PayOrderActivity with pay type BUY_COUPONS_GROUP, value 99.0 and id
                            // 7 as extras.
                            double money = mCouponsList.get(position).getMoney();
                            int id = mCouponsList.get(position).getId();
                            Intent payIntent = new Intent(getActivity(), PayOrderActivity.class);
                            payIntent.putExtra(Constant.PAY_TYPE, PayOrderActivity.BUY_COUPONS_GROUP);
                            payIntent.putExtra(PayOrderActivity.BUY_COUPONS_ACT_VALUE,
                                    money);
                            payIntent.putExtra(PayOrderActivity.BUY_COUPONS_ACT_ID,
                                    id);
                            startActivity(payIntent);
                            break;
                    }
                }
        );
    }

    /**
     * 显示参加活动的规则
     *
     * @param content 活动内容
     */
    private void showVersionUpdateDialog(String content) {
        View view = LayoutInflater.
                from(getContext()).
                inflate(R.layout.dialog_banner_coupons_act_not, null);
        TextView tvCouponsActDis = view.findViewById(R.id.tv_coupons_act_note);
        // The content view is built and filled before the dialog is created, so the note is
        // already in place when the dialog shows.
        tvCouponsActDis.setText(content);
        DialogPlus dialog = DialogPlus.newDialog(getContext())
                .setPadding(40, 40, 40, 40)
                .setContentBackgroundResource(R.drawable.shape_used_car_left_filter_check)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new ViewHolder(view))
                .setOnClickListener((dialog1, view1) -> {
                    switch (view1.getId()) {
                        case R.id.tv_coupon_act_dis:
                            dialog1.dismiss();
                            break;
                        default:
                            break;
                    }
                })
                .create();
        dialog.show();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // The same injected dialog instance is shown and dismissed on every load.
        mTipDialog.show();
    }

    @Override
    public void hideLoading() {
        mTipDialog.dismiss();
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
    public Context onGetActivity() {
        // getActivity returns null when the fragment is not attached.
        return getActivity();
    }

    @Override
    public void post(Runnable runnable) {

    }
}
