/*
 * Wires an AnnualFragment's views into its fields and sends taps on three image views to its
 * onClick method, then undoes all of it on unbind. The constructor finds each view by id in the
 * source view and casts it to the field's type, throwing if a view is absent or of another type.
 * This object also keeps the three clickable views so it can remove their listeners later. unbind
 * may be called only once; afterwards the fragment's view fields are null again.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;

public class AnnualFragment_ViewBinding implements Unbinder {
    private AnnualFragment target;

    /**
     * Kept only so unbind can remove the click listener set on each view, while the fragment's own
     * fields hold the same views typed as ImageView.
     */
    private View mLicenseOneView;
    private View mLicenseTwoView;
    private View mDrivingInsuranceView;

    @UiThread
    public AnnualFragment_ViewBinding(AnnualFragment target, View source) {
        this.target = target;

        // The text views' ids start with et_ but are bound as TextView, which also accepts an
        // EditText because EditText extends TextView.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qtb_annual, "field 'mTopBar'", QMUITopBar.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.et_annual_name, "field 'mNameTv'", TextView.class);
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.et_annual_phone, "field 'mPhoneTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.et_annual_address, "field 'mAddressTv'", TextView.class);
        target.mCarIdTv = Utils.findRequiredViewAsType(source, R.id.et_annual_car_id, "field 'mCarIdTv'", TextView.class);

        View view;
        // The description names both the field and the onClick method, so the error for a missing
        // view says what depended on it.
        view = Utils.findRequiredView(source, R.id.iv_driving_license_one, "field 'mLicenseOneIv' and method 'onClick'");
        target.mLicenseOneIv = Utils.castView(view, R.id.iv_driving_license_one, "field 'mLicenseOneIv'", ImageView.class);
        mLicenseOneView = view;
        // DebouncingOnClickListener drops rapid repeat taps, and onClick receives p0, the tapped
        // view, so it can tell the three images apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_driving_license_two, "field 'mLicenseTwoIv' and method 'onClick'");
        target.mLicenseTwoIv = Utils.castView(view, R.id.iv_driving_license_two, "field 'mLicenseTwoIv'", ImageView.class);
        mLicenseTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_driving_insurance, "field 'mDrivingInsuranceIv' and method 'onClick'");
        target.mDrivingInsuranceIv = Utils.castView(view, R.id.iv_driving_insurance, "field 'mDrivingInsuranceIv'", ImageView.class);
        mDrivingInsuranceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.qbtn_annual_submit, "field 'mSubmitBtn'", QMUIRoundButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnualFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the resets is what lets the check above catch a repeated call.
        this.target = null;

        target.mTopBar = null;
        target.mNameTv = null;
        target.mPhoneTv = null;
        target.mAddressTv = null;
        target.mCarIdTv = null;
        target.mLicenseOneIv = null;
        target.mLicenseTwoIv = null;
        target.mDrivingInsuranceIv = null;
        target.mSubmitBtn = null;

        // Setting the listener to null detaches the anonymous listener, which holds a reference to
        // target, from the view.
        mLicenseOneView.setOnClickListener(null);
        mLicenseOneView = null;
        mLicenseTwoView.setOnClickListener(null);
        mLicenseTwoView = null;
        mDrivingInsuranceView.setOnClickListener(null);
        mDrivingInsuranceView = null;
    }
}
