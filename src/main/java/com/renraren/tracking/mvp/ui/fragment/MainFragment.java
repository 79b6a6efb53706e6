/*
 * Builds the three-tab body of the main screen. initData creates or recovers one fragment per slot
 * of mTabs, adds the new ones under tags main_tab_0 to main_tab_2 with only slot 0 visible, and
 * commits at once. The bottom navigation listener then maps the chosen item to a slot, and showTab
 * makes that slot visible while hiding the others. The presenter, injected in
 * setupFragmentComponent, is asked for the hotline phone after the tabs are in place.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSupportFragment;
import com.renraren.tracking.di.component.DaggerMainComponent;
import com.renraren.tracking.mvp.contract.MainContract;
import com.renraren.tracking.mvp.presenter.MainPresenter;

/**
 * The tab host: home, used cars and mine, switched by the bottom bar. All three stay added; the
 * chosen one is shown and the others hidden.
 */
public class MainFragment extends BaseSupportFragment<MainPresenter> implements MainContract.View {

    /**
     * Slot order fixes both the tag suffix and the navigation mapping: 0 home, 1 used cars, 2
     * mine.
     */
    private final Fragment[] mTabs = new Fragment[3];

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // A fresh component is built here, so this MainPresenter is not the one MainActivity
        // received.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // New instances are made every time; in the loop below, tabs the child manager already
        // holds replace them, and the unused new ones are discarded.
        mTabs[0] = HomeFragment.newInstance();
        mTabs[1] = UsedCarFragment.newInstance();
        mTabs[2] = MineFragment.newInstance();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < mTabs.length; i++) {
            // After recreation the child FragmentManager brings the tabs back under these tags;
            // adding new ones as well would stack a second copy of each tab in the container.
            Fragment restored = getChildFragmentManager().findFragmentByTag("main_tab_" + i);
            if (restored != null) {
                mTabs[i] = restored;
                continue;
            }
            transaction.add(R.id.fl_main_tab_container, mTabs[i], "main_tab_" + i);
            // Only newly added tabs reach this point: slot 0 stays visible and 1 and 2 are added
            // hidden, while restored tabs keep their saved visibility.
            if (i != 0) {
                transaction.hide(mTabs[i]);
            }
        }
        // commitNow performs the adds before returning, so the tabs exist before any navigation
        // click can call showTab.
        transaction.commitNow();
        // getView() is the view returned by initView, so this relies on initData running after
        // that view exists.
        BottomNavigationView navigationView = getView().findViewById(R.id.bnv_main);
        navigationView.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            // Example: tab_used_car gives 1, and any id other than tab_home or tab_used_car falls
            // to 2. Returning true marks the item as selected.
            showTab(id == R.id.tab_home ? 0 : id == R.id.tab_used_car ? 1 : 2);
            return true;
        });
        // Relies on setupFragmentComponent having injected mPresenter before initData.
        mPresenter.requestHotLinePhone();
    }

    /**
     * Shows slot index and hides every other slot in a single transaction; for index 2, slots 0
     * and 1 are hidden. commit is asynchronous, so the switch happens on a later main-thread pass.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < mTabs.length; i++) {
            if (i == index) {
                transaction.show(mTabs[i]);
            } else {
                transaction.hide(mTabs[i]);
            }
        }
        transaction.commit();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shown as a snackbar through ArmsUtils.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void post(Runnable runnable) {
    }
}
