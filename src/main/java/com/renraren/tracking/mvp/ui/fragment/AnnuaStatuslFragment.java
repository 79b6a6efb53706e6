/*
 * Shows the result of a mail-service document review and, once the review passes, lets the user go
 * to payment. newInstance stores the isRequest flag both in a field and in the argument bundle.
 * initData reads the flag back from the arguments and, only when it is true, asks the presenter to
 * query the review; the answer arrives later through onGetMailCheckResult. That callback switches
 * on the returned status to set the image, title, hint text and pay button visibility, and the pay
 * button opens PayOrderActivity with the annual-order pay type. The loading, message, launch and
 * other view callbacks have empty bodies, so this page shows no loading state or messages of its
 * own.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.di.component.DaggerAnnualComponent;
import com.renraren.tracking.mvp.contract.AnnualContract;
import com.renraren.tracking.mvp.http.entity.request.AnnualRequest;
import com.renraren.tracking.mvp.presenter.AnnualPresenter;
import com.renraren.tracking.mvp.ui.activity.PayOrderActivity;

/**
 * 邮寄服务资料审查状态、年审缴费查询
 */
public class AnnuaStatuslFragment extends BaseSwipeBackFragment<AnnualPresenter> implements AnnualContract.View {

    @BindView(R.id.qtb_annual_status)
    QMUITopBar mTopBar;
    @BindView(R.id.iv_annual_status)
    ImageView annualStatusIv;
    @BindView(R.id.tv_annual_status)
    TextView mAnnualStatusTv;
    @BindView(R.id.tv_annual_status_hint)
    TextView mAnnualStatusHintTv;
    @BindView(R.id.qbtn_annual_pay)
    QMUIRoundButton mAnnualPayBtn;

    /**
     * When true, opening the page starts a review query; AnnualFragment opens this page with false
     * after a submit.
     */
    private boolean isRequest;

    /**
     * isRequest is kept in the argument bundle, so it survives recreation by the system.
     */
    public static AnnuaStatuslFragment newInstance(boolean isRequest) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRequest", isRequest);
        AnnuaStatuslFragment fragment = new AnnuaStatuslFragment();
        // Setting the field directly gives it the value before initData reads the arguments.
        fragment.isRequest = isRequest;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the annual component from the app component and this view, then injects the
        // presenter into this fragment.
        DaggerAnnualComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToSwipeBack wraps the inflated root so the page can be swiped away; the root is
        // not attached to container because the fragment framework adds it.
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_annual_status, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("资料审核查询");
        // The back button hands off to the activity's own back handling.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> {
            getActivity().onBackPressed();
        });

        // The argument value wins, and the field is only the fallback when the key is absent; for
        // example, newInstance(false) yields false either way.
        if (getArguments() != null) isRequest = getArguments().getBoolean("isRequest", isRequest);
        if (isRequest) {
            // The result comes back asynchronously through onGetMailCheckResult, not from this
            // call.
            mPresenter.queryMailCheckInfo();
        }

        mAnnualPayBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PayOrderActivity.class);
            // Constant.PAY_TYPE tells PayOrderActivity which kind of order to pay; here it is the
            // annual order.
            intent.putExtra(Constant.PAY_TYPE, PayOrderActivity.ANNUAL_ORDER_PAY);
            startActivity(intent);
        });
    }

    @Override
    public void onGetMailCheckResult(AnnualRequest request) {
        // Status 1 means under review and hides the pay button; 2 means approved and shows it; 3
        // means failed and appends the server feedback to the hint. Case 3 leaves the button
        // visibility as it was, and any other value changes nothing.
        switch (request.getStatus()) {
            case 1:
                mAnnualPayBtn.setVisibility(View.GONE);
                annualStatusIv.setImageResource(R.drawable.image_mail_audit);
                mAnnualStatusTv.setText("正在审核中...");
                mAnnualStatusHintTv.setText("您提交的资料正在加紧审核中，预计24时之内审核完毕，请耐心等待");
                break;
            case 2:
                mAnnualPayBtn.setVisibility(View.VISIBLE);
                annualStatusIv.setImageResource(R.drawable.image_mail_audit_successful);
                mAnnualStatusTv.setText("资料审核成功");
                mAnnualStatusHintTv.setText("您提交的资料已审核成功，请立即支付进行审核办理，办理完成将寄到您的住址");
                break;
            case 3:
                annualStatusIv.setImageResource(R.drawable.image_mail_audit_failure);
                mAnnualStatusTv.setText("资料审核失败");
                mAnnualStatusHintTv.setText("您提交的资料审核失败，原因" + request.getFeedback());
                break;
        }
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void post(Runnable runnable) {

    }
}
