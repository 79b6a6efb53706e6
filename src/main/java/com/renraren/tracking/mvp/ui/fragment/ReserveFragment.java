/*
 * Serves as the entry screen for booking an annual review, offering a mail option and an offline
 * option. On initData it asks the presenter for the user's mail-check record and keeps the mail
 * button disabled until onGetMailCheckResult arrives and stores a status. A click on the mail
 * button then opens a status page or a new application form depending on that status. The offline
 * button opens CheckFragment with false. The other contract callbacks do nothing.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.di.component.DaggerAnnualComponent;
import com.renraren.tracking.mvp.contract.AnnualContract;
import com.renraren.tracking.mvp.http.entity.request.AnnualRequest;
import com.renraren.tracking.mvp.presenter.AnnualPresenter;

public class ReserveFragment extends BaseSwipeBackFragment<AnnualPresenter> implements AnnualContract.View {

    @BindView(R.id.qtb_annual)
    QMUITopBar mTopBar;
    @BindView(R.id.qbtn_annual_mail)
    QMUIRoundButton mMailBtn;
    @BindView(R.id.qbtn_annual_outline)
    QMUIRoundButton mOutLineBtn;

    /**
     * Status from the last mail-check result: 0 until a result arrives, 4 when the result was
     * null.
     */
    private int reserveStatus = 0;

    public static ReserveFragment newInstance() {
        // Sets an empty argument Bundle; nothing is read from it in this class.
        Bundle args = new Bundle();
        ReserveFragment fragment = new ReserveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAnnualComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_reserve, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("预约年审");
        // The query is sent before the listeners are set; its result arrives later through
        // onGetMailCheckResult, which enables the button.
        mPresenter.queryMailCheckInfo();
        mTopBar.addLeftBackImageButton()
                .setOnClickListener(v -> getActivity().onBackPressed());
        // Disabled so a click cannot act on the default status 0 before the real status is known.
        mMailBtn.setEnabled(false);
        mMailBtn.setOnClickListener(v -> {
            // Statuses 1, 2 and 3 show the existing record, e.g. status 2 opens
            // AnnuaStatuslFragment.newInstance(true); any other value, including 0 and 4, opens a
            // new AnnualFragment.
            if (reserveStatus == 1 || reserveStatus == 2 || reserveStatus == 3) {
                start(AnnuaStatuslFragment.newInstance(true));
            } else {
                start(AnnualFragment.newInstance());
            }
        });
        mOutLineBtn.setOnClickListener(v -> start(CheckFragment.newInstance(false)));
    }

    @Override
    public void onGetMailCheckResult(AnnualRequest data) {
        // Enabled on every result, including a null one, so the button works once the query has
        // answered.
        mMailBtn.setEnabled(true);
        if (data != null) {
            reserveStatus = data.getStatus();
        } else {
            // A null result maps to 4, which falls into the else branch of the click handler and
            // opens a new application form.
            reserveStatus = 4;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onSupportVisible() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void post(Runnable runnable) {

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
}
