/*
 * Chooses which fragment fills fl_banner_detail_container from a string extra in the launching
 * Intent: BannerCouponsFragment for one key, BannerDetailFragment with a title and image URL for
 * another. Dagger injects the presenter in setupActivityComponent, and fragment transitions slide
 * horizontally.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackActivity;
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.di.component.DaggerHomeBannerDetailComponent;
import com.renraren.tracking.mvp.contract.HomeBannerDetailContract;
import com.renraren.tracking.mvp.presenter.HomeBannerDetailPresenter;
import com.renraren.tracking.mvp.ui.fragment.BannerCouponsFragment;
import com.renraren.tracking.mvp.ui.fragment.BannerDetailFragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Opened from the home banner: the coupon packages for the first slot, a banner's detail image
 * for the others, as Constant.EXTRA_KEY_FRAGMENT says.
 */
public class HomeBannerDetailActivity extends BaseSwipeBackActivity<HomeBannerDetailPresenter> implements HomeBannerDetailContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeBannerDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_banner_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getStringExtra gives null when the caller put no such extra.
        String key = getIntent().getStringExtra(Constant.EXTRA_KEY_FRAGMENT);
        // Calling equals on the constant keeps a null key from throwing; a null or unknown key
        // matches neither branch, so no fragment is loaded and the container stays empty.
        if (BannerCouponsFragment.BANNER_COUPONS_ACTIVITY.equals(key)) {
            loadRootFragment(R.id.fl_banner_detail_container, BannerCouponsFragment.newInstance());
        } else if (BannerDetailFragment.BANNER_DETAIL_FRAGMENT.equals(key)) {
            // Title and image URL come from two more extras of the same Intent and are passed on
            // as they are, null included if the caller left them out.
            loadRootFragment(R.id.fl_banner_detail_container, BannerDetailFragment.newInstance(
                    getIntent().getStringExtra(BannerDetailFragment.BANNER_DETAIL_TITLE),
                    getIntent().getStringExtra(BannerDetailFragment.BANNER_DETAIL_IMAGE_URL)));
        }
    }

    @Override
    public Context onGetActivity() {
        // The activity itself is the Context handed to the presenter side.
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void post(Runnable runnable) {
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
