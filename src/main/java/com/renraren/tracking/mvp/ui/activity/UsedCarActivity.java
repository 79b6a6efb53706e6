/*
 * Acts as one host activity for several used-car screens, chosen by the EXTRA_KEY_FRAGMENT string
 * in the launching intent. ButterKnife binds the status-bar view in onCreate. initData then reads
 * the extra, styles the status bar for that screen and loads the matching fragment into
 * R.id.fl_used_car_container. The higher-filter screen also takes a serialized UsedCarListRequest
 * from EXTRA_KEY_USED_CAR_REQUEST_BODY. The used-car data callbacks of the view contract are left
 * empty here, because the hosted fragments carry the screens.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackActivity;
import com.renraren.tracking.di.component.DaggerUsedCarComponent;
import com.renraren.tracking.mvp.contract.UsedCarContract;
import com.renraren.tracking.mvp.http.entity.request.UsedCarListRequest;
import com.renraren.tracking.mvp.http.entity.result.UsedCarBrandResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarDetailResult;
import com.renraren.tracking.mvp.presenter.UsedCarPresenter;
import com.renraren.tracking.mvp.ui.fragment.SellUsedCarFragment;
import com.renraren.tracking.mvp.ui.fragment.UsedCarBrandSortFragment;
import com.renraren.tracking.mvp.ui.fragment.UsedCarHigherFilterFragment;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class UsedCarActivity extends BaseSwipeBackActivity<UsedCarPresenter> implements UsedCarContract.View {

    /**
     * Key of the intent extra whose value must equal one of the next three constants to pick a
     * screen.
     */
    public static final String EXTRA_KEY_FRAGMENT = "EXTRA_KEY_FRAGMENT";
    /**
     * This and the next two constants are values of the EXTRA_KEY_FRAGMENT extra, not extra keys
     * themselves.
     */
    public static final String EXTRA_KEY_USED_CAR_SORT_BRAND = "EXTRA_KEY_USED_CAR_SORT_BRAND";
    public static final String EXTRA_KEY_USED_SELL_USED_CAR = "EXTRA_KEY_USED_SELL_USED_CAR";
    public static final String EXTRA_KEY_USED_CAR_HIGHER_FILTER = "EXTRA_KEY_USED_CAR_HIGHER_FILTER";
    /**
     * Key of the serialized UsedCarListRequest that the higher-filter screen starts from.
     */
    public static final String EXTRA_KEY_USED_CAR_REQUEST_BODY = "EXTRA_KEY_USED_CAR_REQUEST_BODY";

    /**
     * Status-bar placeholder view, whose background only the sell screen paints white.
     */
    @BindView(R.id.statusBar)
    View statusBar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUsedCarComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only translucency is set here; light or dark status-bar icons are chosen later, per
        // screen, in initData.
        QMUIStatusBarHelper.translucent(this);
        return R.layout.activity_used_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String fragment = getIntent().getStringExtra(EXTRA_KEY_FRAGMENT);
        // With no extra, or with a value that matches none of the cases, no fragment is loaded and
        // the container stays empty.
        if (fragment != null) {
            switch (fragment) {
                case EXTRA_KEY_USED_CAR_SORT_BRAND:
                    QMUIStatusBarHelper.setStatusBarDarkMode(this);
                    loadRootFragment(R.id.fl_used_car_container, UsedCarBrandSortFragment.newInstance());
                    break;
                case EXTRA_KEY_USED_SELL_USED_CAR:
                    // The sell screen pairs light mode with a white status-bar background, while
                    // the other two screens use dark mode over the layout's own bar.
                    QMUIStatusBarHelper.setStatusBarLightMode(this);
                    statusBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    loadRootFragment(R.id.fl_used_car_container, SellUsedCarFragment.newInstance());
                    break;
                case EXTRA_KEY_USED_CAR_HIGHER_FILTER:
                    QMUIStatusBarHelper.setStatusBarDarkMode(this);
                    // The cast expects the extra to hold a UsedCarListRequest; if the extra is
                    // absent, null is handed to the fragment.
                    UsedCarListRequest usedCarListRequest = (UsedCarListRequest) getIntent()
                            .getSerializableExtra(EXTRA_KEY_USED_CAR_REQUEST_BODY);
                    loadRootFragment(R.id.fl_used_car_container,
                            UsedCarHigherFilterFragment.newInstance(usedCarListRequest));
                default:
                    break;
            }
        }

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onGetUsedCarDetailData(UsedCarDetailResult result) {

    }

    @Override
    public void onSortGetUsedBrandResult(List<UsedCarBrandResult> result) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public FragmentActivity onGetActivity() {
        return this;
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity, here statusBar, against its window views.
        ButterKnife.bind(this);
    }
}
