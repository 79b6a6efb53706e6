/*
 * Shows the user's profile tab (title, nickname, avatar, a new-package gift icon and a new-message
 * badge) and sends taps on its entries to other screens. Dagger injects a MinePresenter in
 * setupFragmentComponent. On each onResume the fragment asks the presenter for user info, which
 * comes back through onGetUserInfo to fill the nickname and avatar. The gift icon and the message
 * badge are driven by SPUtils values: a nonzero IS_NEW_PACKAGE hides the gift, and the
 * "IS_NEW_MESSAGE_ARRIVED" flag is read on each onSupportVisible and cleared when the message
 * entry is tapped. Most taps open MineActivity with an extra naming the page to show.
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
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSupportFragment;
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.di.component.DaggerMineComponent;
import com.renraren.tracking.mvp.contract.MineContract;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.VersionCodeResult;
import com.renraren.tracking.mvp.presenter.MinePresenter;
import com.renraren.tracking.mvp.ui.activity.AddCarActivity;
import com.renraren.tracking.mvp.ui.activity.MineActivity;
import com.renraren.tracking.mvp.ui.activity.WalletActivity;

/**
 * 我的 fragment
 */
public class MineFragment extends BaseSupportFragment<MinePresenter>
        implements MineContract.View {

    /**
     * Takes no arguments; the presenter arrives later through setupFragmentComponent, not through
     * the factory.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Mine component from the app-wide component with this fragment as the view,
        // then injects it; this is what makes mPresenter non-null before onResume calls
        // requestUserInfo.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container only supplies layout params; the fragment
        // machinery adds the returned view itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("我的");
        // getInt returns 0 when the key was never stored, so a user with no stored value keeps the
        // gift icon visible, while any nonzero value hides it.
        int hint = SPUtils.getInstance().getInt(SParamKey.IS_NEW_PACKAGE);
        if (hint != 0) {
            mPackageGiftTIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetUserInfo(LoginResult result) {
        mNickNameTv.setText(result.getNickName());
        GlideArms.with(getContext())
                .load(result.getAvatar())
                .into(mHeadIv);

        // The gift is hidden once either the server reports status 1 or the local flag is nonzero;
        // nothing in this class sets it back to visible, so once hidden it stays hidden for the
        // life of the view.
        if (result.getNewPackageSta() == 1 || SPUtils.getInstance().getInt(SParamKey.IS_NEW_PACKAGE) != 0) {
            mPackageGiftTIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, so coming back from the info screen shows the nickname and
        // avatar just saved there.
        mPresenter.requestUserInfo();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // getBoolean defaults to false when the key is absent, so the badge stays hidden until
        // something stores true; the key is a bare literal, so any writer must use exactly the
        // same string.
        boolean isNewMessageArrived = SPUtils.getInstance().getBoolean("IS_NEW_MESSAGE_ARRIVED");
        mNewMessageArrivedIv.setVisibility(isNewMessageArrived ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetVersionResult(VersionCodeResult versionCodeResult) {

    }

    @OnClick({R.id.qmui_round_mine_head, R.id.iv_mine_information, R.id.iv_mine_seeting, R.id.tv_mine_wallet, R.id.tv_mine_service, R.id.tv_mine_order, R.id.tv_mine_car, R.id.iv_new_gift})
    public void onClick(View view) {
        // One MineActivity intent is built up front and reused by every case that opens
        // MineActivity; the wallet and add-car cases ignore it and start their own intents.
        Intent intent = new Intent(getContext(), MineActivity.class);
        switch (view.getId()) {
            case R.id.qmui_round_mine_head:
                intent.putExtra(Constant.EXTRA_KEY_FRAGMENT, MineActivity.EXTRA_KEY_MINE_INFORMATION_FRAGMENT);
                launchActivity(intent);
                break;
            case R.id.iv_mine_information:
                // Clearing the flag before leaving means onSupportVisible hides the badge when
                // this tab shows again.
                SPUtils.getInstance().put("IS_NEW_MESSAGE_ARRIVED", false);
                intent.putExtra(Constant.EXTRA_KEY_FRAGMENT, MineActivity.EXTRA_KEY_JPUSH);
                launchActivity(intent);
                break;
            case R.id.iv_mine_seeting:
                intent.putExtra(Constant.EXTRA_KEY_FRAGMENT, MineActivity.EXTRA_KEY_SETTING);
                launchActivity(intent);
                break;
            case R.id.tv_mine_wallet:
                launchActivity(new Intent(getContext(), WalletActivity.class));
                break;
            case R.id.tv_mine_service:
                intent.putExtra(Constant.EXTRA_KEY_FRAGMENT, MineActivity.EXTRA_KEY_MINE_SERVICES);
                launchActivity(intent);
                break;
            case R.id.tv_mine_order:
                intent.putExtra(Constant.EXTRA_KEY_FRAGMENT, MineActivity.EXTRA_KEY_MINE_ORDER);
                launchActivity(intent);
                break;
            case R.id.tv_mine_car:
                // IS_ADD_CAR defaults to false when absent, so a user with no stored flag is sent
                // to the add-car screen instead of the car page.
                boolean status = SPUtils.getInstance().getBoolean(SParamKey.IS_ADD_CAR);
                if (status) {
                    intent.putExtra(Constant.EXTRA_KEY_FRAGMENT, MineActivity.EXTRA_KEY_MINE_CAR);
                    launchActivity(intent);
                }else {
                    // 跳转到为车辆添加
                    Intent addCarIntent = new Intent(getActivity(), AddCarActivity.class);
                    addCarIntent.putExtra(Constant.EXTRA_KEY_FRAGMENT, AddCarActivity.EXTRA_KEY_ADD_CAR);
                    launchActivity(addCarIntent);
                }
                break;
            case R.id.iv_new_gift:
                intent.putExtra(Constant.EXTRA_KEY_FRAGMENT, MineActivity.EXTRA_KEY_NEW_GIFT);
                launchActivity(intent);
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
        // Every navigation from this fragment ends here in a plain startActivity, with no result
        // expected back.
        startActivity(intent);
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

    /**
     * These fields are set by MineFragment_ViewBinding when the view is bound and nulled by its
     * unbind, so they may only be used between those two calls.
     */
    @BindView(R.id.qtb_mine)
    QMUITopBar mTopBar;

    @BindView(R.id.tv_mine_status)
    TextView mNickNameTv;

    @BindView(R.id.qmui_round_mine_head)
    QMUIRadiusImageView mHeadIv;

    @BindView(R.id.iv_new_gift)
    ImageView mPackageGiftTIv;

    @BindView(R.id.iv_mine_new_message)
    ImageView mNewMessageArrivedIv;
}
