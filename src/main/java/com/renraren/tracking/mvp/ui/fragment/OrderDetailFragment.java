/*
 * Shows one order in a swipe-back screen and lets the user cancel or finish it while it is in
 * progress. newInstance hands the order over, and initData fills the header, status and detail
 * rows from it. initData also wires the two buttons to the MinePresenter that
 * setupFragmentComponent injects through Dagger. showLoading and hideLoading manage a progress
 * dialog, and showMessage is what moves the screen to its final status and hides the buttons.
 * mOrderDetailBean has to be set before initData runs, because every row is filled from it.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.di.component.DaggerMineComponent;
import com.renraren.tracking.mvp.contract.MineContract;
import com.renraren.tracking.mvp.http.entity.bean.OrderListResult;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.VersionCodeResult;
import com.renraren.tracking.mvp.presenter.MinePresenter;
import com.renraren.tracking.mvp.ui.widget.normal.HorizontalMessageWidget;
import com.renraren.tracking.utils.AmountUtils;

public class OrderDetailFragment extends BaseSwipeBackFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.qtb_mine_order_detail)
    QMUITopBar mTopBar;
    @BindView(R.id.iv_order_detail_type)
    ImageView mTypeIv;
    @BindView(R.id.tv_order_detail_type)
    TextView mTypeTv;
    @BindView(R.id.tv_order_detail_type2)
    TextView mTypeTV2;
    @BindView(R.id.tv_order_detail_shop)
    HorizontalMessageWidget mShopName;
    @BindView(R.id.tv_order_detail_price)
    HorizontalMessageWidget mPriceTv;
    @BindView(R.id.tv_order_detail_time)
    HorizontalMessageWidget mTimeTv;
    @BindView(R.id.tv_order_detail_license)
    HorizontalMessageWidget mLincenseTv;
    @BindView(R.id.tv_order_detail_order_number)
    HorizontalMessageWidget mNumberTv;
    @BindView(R.id.tv_order_detail_status)
    TextView mStatusTv;
    /**
     * Row holding the cancel and finish buttons; initData shows it only for status 1, and
     * showMessage hides it again.
     */
    @BindView(R.id.ll_bottom_btn)
    LinearLayout mLinearLayout;
    @BindView(R.id.qbtn_cancel_order)
    QMUIRoundButton mCancleBtn;
    @BindView(R.id.qbtn_finish_order)
    QMUIRoundButton mFinishBtn;

    /**
     * Loading dialog from the most recent showLoading call; hideLoading dismisses only this one.
     */
    private QMUITipDialog mTipDialog;
    /**
     * Order being shown; set by newInstance or restored from the arguments in initData, then read
     * throughout initData and by both button listeners.
     */
    private OrderListResult mOrderDetailBean;

    /**
     * Creates the fragment for one order, stored under the ARG_ORDER key that initData falls back
     * to.
     */
    public static OrderDetailFragment newInstance(OrderListResult bean) {
        Bundle bundle = new Bundle();
        OrderDetailFragment orderDetailFragment = new OrderDetailFragment();
        // The order is kept in this field and in the arguments, which initData reads back after
        // a recreation.
        orderDetailFragment.mOrderDetailBean = bean;
        bundle.putSerializable("ARG_ORDER", bean);
        orderDetailFragment.setArguments(bundle);
        return orderDetailFragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_order_detail, container, false);
        // The inflated layout is wrapped by attachToSwipeBack, and the wrapper, not the raw
        // layout, becomes the fragment's view.
        View attachView = attachToSwipeBack(view);
        return attachView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The arguments are read only when the field is empty, so an instance built by newInstance
        // keeps the bean it was given directly.
        if (mOrderDetailBean == null && getArguments() != null) {
            mOrderDetailBean = (OrderListResult) getArguments().getSerializable("ARG_ORDER");
        }
        mTopBar.setTitle("订单详情");
        // The back button forwards to the activity's back handling, so it behaves the same as the
        // system back key.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        // Type picks the icon. Types 0 and 1 show the order title beside the icon, while type 2
        // shows a fixed label, reveals the shop row and moves the title into it. Any other value
        // leaves the icon and text from the layout.
        switch (mOrderDetailBean.getType()) {
            case 1:
                mTypeIv.setImageResource(R.drawable.icon_home_review);
                mTypeTv.setText(mOrderDetailBean.getTitle());
                break;
            case 0:
                mTypeIv.setImageResource(R.drawable.icon_home_detection);
                mTypeTv.setText(mOrderDetailBean.getTitle());
                break;
            case 2:
                mTypeIv.setImageResource(R.drawable.icon_order_wash);
                mTypeTv.setText("商家服务");
                mShopName.setVisibility(View.VISIBLE);
                mShopName.setRightStr(mOrderDetailBean.getTitle());
                break;
        }

        // Status 1 is the only case that shows the button row; 2 and 3 only restyle the status
        // text, and other values leave the layout's status text unchanged.
        switch (mOrderDetailBean.getStatus()) {
            case 1:
                mStatusTv.setText("处理中...");
                mLinearLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                mStatusTv.setText("已完成");
                mStatusTv.setTextColor(Color.parseColor("#23A668"));
                break;
            case 3:
                mStatusTv.setText("已取消");
                mStatusTv.setTextColor(Color.parseColor("#BEBEBE"));
                break;
        }

        mTypeTV2.setText(mOrderDetailBean.getContent());
        // getMoney is parsed as a long before AmountUtils.changeF2Y formats it. A value that is
        // not a whole number makes Long.valueOf throw; the exception is printed and the price row
        // keeps its layout text.
        try {
            mPriceTv.setRightStr(AmountUtils.changeF2Y(Long.valueOf(mOrderDetailBean.getMoney())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTimeTv.setRightStr(mOrderDetailBean.getCreateDateStr());
        // An order without a license number shows the car number saved in SPUtils under
        // SParamKey.SP_CAR_NUMBER instead; StringUtils.isEmpty treats null and empty text alike.
        if (StringUtils.isEmpty(mOrderDetailBean.getLicenseNum())) {
            mLincenseTv.setRightStr(SPUtils.getInstance().getString(SParamKey.SP_CAR_NUMBER));
        } else {
            mLincenseTv.setRightStr(mOrderDetailBean.getLicenseNum());
        }
        mNumberTv.setRightStr(mOrderDetailBean.getOrderNo());

        // Both buttons pass just the order id to the presenter and change nothing on screen
        // themselves; the status text and button row only change in showMessage.
        mCancleBtn.setOnClickListener(v -> {
            mPresenter.requestCancelOrder(mOrderDetailBean.getId());
        });

        mFinishBtn.setOnClickListener(v -> {
            mPresenter.requestFinishOrder(mOrderDetailBean.getId());
        });
    }

    /**
     * Builds the Mine component with this fragment as its view and injects this fragment, filling
     * the mPresenter that the button listeners call.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // Each call builds and shows a new dialog and replaces mTipDialog with it.
        mTipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        mTipDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if (mTipDialog != null) {
            mTipDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

        // The success-style dialog stays up for 1500 ms, after which the delayed task dismisses it
        // and sets the final status.
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS).setTipWord(message).create();
        tipDialog.show();
        new Handler().postDelayed(() -> {
            tipDialog.dismiss();
            // the result message decides which final status is shown
            if (message.equals("订单已取消")) {
                mStatusTv.setText("已取消");
                mStatusTv.setTextColor(Color.parseColor("#BEBEBE"));
            } else {
                // Any message that is not exactly the cancel text ends up here and shows the
                // completed status, using the same colour initData uses for status 2.
                mStatusTv.setText("已完成");
                mStatusTv.setTextColor(Color.parseColor("#23A668"));
            }
            // Either outcome hides the button row, so neither button can be pressed again on this
            // screen.
            mLinearLayout.setVisibility(View.GONE);
        }, 1500);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onGetVersionResult(VersionCodeResult result) {

    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void onGetUserInfo(LoginResult result) {

    }
}
