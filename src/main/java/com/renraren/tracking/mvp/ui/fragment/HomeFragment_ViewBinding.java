/*
 * Wires a HomeFragment to its inflated layout. The constructor looks up sixteen views under source
 * and stores each in a fragment field. It attaches a debouncing click listener to eight of them,
 * and all eight forward to the fragment's single onClick handler. Those eight clickable views are
 * also kept in this object's own fields so unbind can later detach their listeners. The
 * constructor must run on the UI thread once the layout exists; unbind reverses it by clearing the
 * fragment's fields and the listeners, and it may be called only once.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private HomeFragment target;

    /**
     * Clickable views kept only so unbind can remove their listeners; the fragment's own fields
     * are nulled separately.
     */
    private View view7f0a00bb;
    private View view7f0a00da;
    private View view7f0a00e0;
    private View view7f0a00db;
    private View view7f0a007d;
    private View view7f0a0082;
    private View view7f0a0134;
    private View view7f0a0139;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception quoting this description if the id is absent
        // from source, so every id listed here must exist in the inflated layout.
        view = Utils.findRequiredView(source, R.id.ll_home_car_status, "field 'mCarStatusRL' and method 'onClick'");
        // The cast is checked against the declared field type, so a layout that uses a different
        // widget class for this id fails here rather than at first use.
        target.mCarStatusRL = Utils.castView(view, R.id.ll_home_car_status, "field 'mCarStatusRL'", QMUIRelativeLayout.class);
        view7f0a00bb = view;
        // The debouncing listener ignores taps that arrive before its re-enable step runs on the
        // main thread, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same onClick; the fragment tells the clicks apart
                // by the view passed in.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_bottom_left, "field 'mLeftRL' and method 'onClick'");
        target.mLeftRL = Utils.castView(view, R.id.ll_home_bottom_left, "field 'mLeftRL'", QMUIRelativeLayout.class);
        view7f0a00da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_bottom_right, "field 'mRightRL' and method 'onClick'");
        target.mRightRL = Utils.castView(view, R.id.ll_home_bottom_right, "field 'mRightRL'", QMUIRelativeLayout.class);
        view7f0a00e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_bottom_refuel, "field 'mRefuelRL' and method 'onClick'");
        target.mRefuelRL = Utils.castView(view, R.id.ll_home_bottom_refuel, "field 'mRefuelRL'", QMUIRelativeLayout.class);
        view7f0a00db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views bound with findRequiredViewAsType get no listener, so this object keeps no field
        // for them.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_home, "field 'mTopBar'", QMUITopBar.class);
        view = Utils.findRequiredView(source, R.id.tv_annual, "field 'annualTv' and method 'onClick'");
        target.annualTv = Utils.castView(view, R.id.tv_annual, "field 'annualTv'", TextView.class);
        view7f0a007d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_year, "field 'checkTv' and method 'onClick'");
        target.checkTv = Utils.castView(view, R.id.tv_check_year, "field 'checkTv'", TextView.class);
        view7f0a0082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_status_right, "field 'mCarStatus'", TextView.class);
        target.mAddCarTv = Utils.findRequiredViewAsType(source, R.id.tv_add_car, "field 'mAddCarTv'", TextView.class);
        target.mCatStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_status, "field 'mCatStatus'", TextView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'mBanner'", Banner.class);

        // These two are bound in the reverse order of their field declarations; each lookup is
        // independent, so the order has no effect.
        view = Utils.findRequiredView(source, R.id.tv_home_query_traffic, "field 'mTvHomeQueryTraffic' and method 'onClick'");
        target.mTvHomeQueryTraffic = Utils.castView(view, R.id.tv_home_query_traffic, "field 'mTvHomeQueryTraffic'", TextView.class);
        view7f0a0139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wash_car, "field 'mTvWashCar' and method 'onClick'");
        target.mTvWashCar = Utils.castView(view, R.id.tv_wash_car, "field 'mTvWashCar'", TextView.class);
        view7f0a0134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvCarInsurance = Utils.findRequiredViewAsType(source, R.id.tv_car_insurance, "field 'mTvCarInsurance'", TextView.class);
        target.mTvCarCheck = Utils.findRequiredViewAsType(source, R.id.tv_car_check, "field 'mTvCarCheck'", TextView.class);
        target.mTvHomeSchool = Utils.findRequiredViewAsType(source, R.id.tv_home_school, "field 'mTvHomeSchool'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind finds target already null and throws instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the teardown, which works on the local copy, so the guard
        // above trips even if a later step fails.
        this.target = null;

        // Nulling the fragment's view fields lets the view hierarchy be released while the
        // fragment instance stays alive.
        target.mCarStatusRL = null;
        target.mLeftRL = null;
        target.mRightRL = null;
        target.mRefuelRL = null;
        target.mTopBar = null;
        target.annualTv = null;
        target.checkTv = null;
        target.mCarStatus = null;
        target.mAddCarTv = null;
        target.mCatStatus = null;
        target.mBanner = null;
        target.mTvHomeQueryTraffic = null;
        target.mTvWashCar = null;
        target.mTvCarInsurance = null;
        target.mTvCarCheck = null;
        target.mTvHomeSchool = null;

        // Removing each listener drops the anonymous class's captured reference to target held
        // through the view.
        view7f0a00bb.setOnClickListener(null);
        view7f0a00bb = null;
        view7f0a00da.setOnClickListener(null);
        view7f0a00da = null;
        view7f0a00e0.setOnClickListener(null);
        view7f0a00e0 = null;
        view7f0a00db.setOnClickListener(null);
        view7f0a00db = null;
        view7f0a007d.setOnClickListener(null);
        view7f0a007d = null;
        view7f0a0082.setOnClickListener(null);
        view7f0a0082 = null;
        view7f0a0139.setOnClickListener(null);
        view7f0a0139 = null;
        view7f0a0134.setOnClickListener(null);
        view7f0a0134 = null;
    }

}
