/*
 * Hosts the wallet screen. Dagger supplies the presenter, initView makes the status bar
 * translucent with dark icons and returns the layout, and initData picks the root fragment for the
 * container from the launching intent. When the intent's key equals
 * PayOrderActivity.PAY_CHOOSE_COUPONS, a coupon list for one service type and merchant is shown;
 * any other case shows the general wallet fragment. Most WalletContract view callbacks are empty,
 * so loading state, messages and merchant or user results have no visible effect here.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackActivity;
import com.renraren.tracking.di.component.DaggerWalletComponent;
import com.renraren.tracking.mvp.contract.WalletContract;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.MerchantDetailResult;
import com.renraren.tracking.mvp.presenter.WalletPresenter;
import com.renraren.tracking.mvp.ui.fragment.MyCouponsListFragment;
import com.renraren.tracking.mvp.ui.fragment.WalletFragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * ================================================
 *
 *         我的钱包
 * ================================================
 */

public class WalletActivity extends BaseSwipeBackActivity<WalletPresenter> implements WalletContract.View {
    /**
     * Intent extra name whose value selects the root fragment; callers put
     * PayOrderActivity.PAY_CHOOSE_COUPONS under it to open the coupon list instead of the wallet.
     */
    public static String EXTRA_FRAGMENT_KEY = "EXTRA_FRAGMENT_KEY";


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects this
        // activity, which supplies its WalletPresenter.
        DaggerWalletComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The window setup runs before the layout id is returned; dark mode means dark status-bar
        // icons over the translucent bar.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        return R.layout.activity_wallet;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String key = getIntent().getStringExtra(EXTRA_FRAGMENT_KEY);
        //处理选择优惠券进入的钱包界面
        if (key != null && StringUtils.equals(key, PayOrderActivity.PAY_CHOOSE_COUPONS)) {
            int chooseServiceType = 0, serviceMerchantId = 0;
            // Both extras default to -1 when absent; a service type outside 2 to 5, including -1,
            // leaves mTitle null, while for example type 3 gives the title 打蜡券.
            chooseServiceType = getIntent().getIntExtra(PayOrderActivity.CHOOSE_SERVICE_TYPE, -1);
            serviceMerchantId = getIntent().getIntExtra(PayOrderActivity.SERVICE_MERCHANT_ID, -1);
            String mTitle = null;
            switch (chooseServiceType) {
                case 2:
                    mTitle = "洗车券";
                    break;
                case 3:
                    mTitle = "打蜡券";
                    break;
                case 4:
                    mTitle = "发动机清洗券";
                    break;
                case 5:
                    mTitle = "喷漆券";
                    break;
            }
            // The chosen type, merchant id and title are passed through unchanged to the coupon
            // list fragment, which becomes the root of the container's fragment stack.
            loadRootFragment(R.id.fl_wallet_container, MyCouponsListFragment.newInstance(chooseServiceType, serviceMerchantId, mTitle, true));
        } else {
            loadRootFragment(R.id.fl_wallet_container, WalletFragment.newInstance());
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
        // Throws on a null intent before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void onGetMerchantDetail(MerchantDetailResult detailResult) {

    }

    @Override
    public Activity getContextImp() {
        return this;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Fragment changes inside this activity slide horizontally.
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onGetUserInfo(LoginResult result) {

    }
}
