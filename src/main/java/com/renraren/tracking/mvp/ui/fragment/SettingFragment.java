/*
 * Shows a swipe-back settings screen with four list rows (security center, agreement, cache
 * clearing, version) and a logout button. setupFragmentComponent injects a MinePresenter, which
 * the version row needs. That row calls mPresenter.getVersionCode, and the presenter answers
 * through onGetVersionResult, which may open an update dialog whose confirm button opens the
 * download URL. Logout removes the stored token and restarts LoginActivity in a fresh task. The
 * other MineContract.View callbacks are empty.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.app.base.ServiceContractActivity;
import com.renraren.tracking.di.component.DaggerMineComponent;
import com.renraren.tracking.mvp.contract.MineContract;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.VersionCodeResult;
import com.renraren.tracking.mvp.presenter.MinePresenter;
import com.renraren.tracking.mvp.ui.activity.LoginActivity;
import com.renraren.tracking.utils.MyDataCleanManager;

public class SettingFragment extends BaseSwipeBackFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.qtb_setting)
    QMUITopBar mTopBar;
    @BindView(R.id.qmui_setting_list)
    QMUIGroupListView mQMUIGroupListView;
    @BindView(R.id.qbtn_login_out)
    QMUIRoundButton mLoginOutBtn;

    /**
     * Factory that attaches an empty argument bundle before returning the fragment.
     */
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Must run before initData for mPresenter to be set when the version row is tapped.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_setting, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("设置");
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> getActivity().onBackPressed());
        // A failure while building the list is only printed; the logout button below is still
        // wired.
        try {
            initQmuiGroupListLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removes SP_LOGIN_TOKEN from the default SPUtils store before navigating; CLEAR_TASK
        // combined with NEW_TASK makes LoginActivity the root of a task with the earlier
        // activities removed.
        mLoginOutBtn.setOnClickListener(v->{
            SPUtils.getInstance().remove("SP_LOGIN_TOKEN");
            Intent intent = new Intent();
            intent.setClass(getContext(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            getActivity().finish();
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void post(Runnable r) {

    }

    /**
     * Builds all four rows and their click handlers, then adds them as one section; -2 is the
     * value of ViewGroup.LayoutParams.WRAP_CONTENT for both icon dimensions.
     */
    private void initQmuiGroupListLayout() throws Exception {
        QMUICommonListItemView mSecurityCenterItem = mQMUIGroupListView.createItemView("安全中心");
        mSecurityCenterItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        QMUICommonListItemView mAgreementItem = mQMUIGroupListView.createItemView("用户协议与隐私协议");
        mAgreementItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        // The cache row uses a custom accessory instead of a chevron: a layout holding a size
        // label and a loading view, inflated without a parent so that the row becomes its parent
        // when it is added.
        QMUICommonListItemView mCacheClearItem = mQMUIGroupListView.createItemView(getString(R.string.setting_clear_cache));
        mCacheClearItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM);
        View loadingView = LayoutInflater.from(getContext()).inflate(R.layout.custom_clear_cache_loading_layout,null);
        TextView cacheSize = loadingView.findViewById(R.id.tv_cache_size);
        // This size lookup sits outside any local try; an exception here ends the whole method and
        // is caught in initData, leaving the list empty.
        cacheSize.setText(MyDataCleanManager.getTotalCacheSize(getContext()));
        QMUILoadingView mLoadingView = loadingView.findViewById(R.id.load_view_cache);
        mCacheClearItem.addAccessoryCustomView(loadingView);
        QMUICommonListItemView mVersionItem = mQMUIGroupListView.createItemView("版本号");
        mVersionItem.setDetailText("v"+ AppUtils.getAppVersionName());
        mAgreementItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        // Security center pushes SafeFragment inside this container, while the agreement row
        // starts a separate ServiceContractActivity.
        View.OnClickListener onClickListener = view -> start(SafeFragment.newInstance());
        View.OnClickListener onClickListener2 = view -> startActivity(new Intent(getActivity(), ServiceContractActivity.class));
        View.OnClickListener onClickListener3 = view -> {
            // After clearing, the size is computed again so the label shows what remains; only
            // that recomputation is guarded by the try.
            MyDataCleanManager.clearAllCache(getContext());
            try {
                cacheSize.setText(MyDataCleanManager.getTotalCacheSize(getContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        View.OnClickListener onClickListener4 = view -> {
            try {
                // Sends the installed version name; the answer arrives through onGetVersionResult
                // rather than as a return value.
                mPresenter.getVersionCode(AppUtils.getAppVersionName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // Rows appear in the order added: security center, agreement, cache, version, each with
        // the listener beside it.
        QMUIGroupListView.Section section = QMUIGroupListView.newSection(getContext())
                .setLeftIconSize(-2,-2)
                .addItemView(mSecurityCenterItem,onClickListener)
                .addItemView(mAgreementItem,onClickListener2)
                .addItemView(mCacheClearItem,onClickListener3)
                .addItemView(mVersionItem,onClickListener4);
        section.addTo(mQMUIGroupListView);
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
    public void onGetUserInfo(LoginResult result) {

    }

    @Override
    public void onGetVersionResult(VersionCodeResult result) {
        // Status 0 offers an optional update and 1 a forced one; any other status shows nothing. A
        // null result means the app is current and shows only a toast.
        if (result != null){
           switch (result.getStatus()){
               case 0:
                   showVersionUpdateDialog(result.getUrl(),0);
                   break;
               case 1:
                   showVersionUpdateDialog(result.getUrl(),1);
                   break;
           }
        }else {
            ToastUtils.showShort("当前已是最新版本");
        }
    }

    /**
     * 版本更新弹窗，type：0 非强制更新，1 强制更新（隐藏取消按钮）
     */
    private void showVersionUpdateDialog(String mDownLoadUrl,int type) {
        // The dialog view is inflated without a parent because DialogPlus hosts it through the
        // ViewHolder below.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_version_update, null);
        TextView cancelView = dialogView.findViewById(R.id.tv_version_dialog_cancel);
        // Any type other than 1 keeps the cancel view visible, so 0 offers an optional update.
        if (type == 1) {
            cancelView.setVisibility(View.GONE);
        }
        // The content height of 400 and side margins of 120 go to DialogPlus as plain numbers; one
        // listener handles both buttons, telling them apart by view id.
        DialogPlus dialog = DialogPlus.newDialog(getContext())
                .setGravity(Gravity.CENTER)
                .setContentHeight(400)
                .setMargin(120, 0, 120, 0)
                .setContentHolder(new ViewHolder(dialogView))
                .setOnClickListener((plus, view) -> {
                    switch (view.getId()) {
                        case R.id.tv_version_dialog_cancel:
                            plus.dismiss();
                            break;
                        case R.id.tv_version_dialog_sure:
                            // With an empty URL the confirm tap does nothing. Otherwise
                            // ACTION_VIEW hands the parsed URL to an app that can open it. In
                            // neither case is the dialog dismissed.
                            if (StringUtils.isEmpty(mDownLoadUrl))
                                return;
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(mDownLoadUrl));
                            startActivity(intent);
                            break;
                    }
                })
                .create();
        dialog.show();
    }
}
