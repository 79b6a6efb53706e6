/*
 * Displays one diving school's record: a main picture, a second picture lower down, and the name,
 * phone and address. newInstance passes the record both as a field and as a serializable argument,
 * and initData falls back to the argument only when the field is null, as after the system
 * recreates the fragment. Dagger injection through DaggerDivingSchoolComponent supplies a
 * presenter, though nothing here calls it. Each time the fragment becomes visible, it sets the
 * title of the host activity's top bar.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.app.Activity;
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

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.di.component.DaggerDivingSchoolComponent;
import com.renraren.tracking.mvp.contract.DivingSchoolContract;
import com.renraren.tracking.mvp.http.entity.result.DivingSchoolListResult;
import com.renraren.tracking.mvp.presenter.DivingSchoolPresenter;

public class DivingSchoolDetailFragment extends BaseSwipeBackFragment<DivingSchoolPresenter> implements DivingSchoolContract.View {


    @BindView(R.id.iv_diving_school_detail)
    ImageView ivDivingSchoolDetail;
    @BindView(R.id.tv_diving_school_name)
    TextView tvDivingSchoolName;
    @BindView(R.id.tv_diving_school_address)
    TextView tvDivingSchoolAddress;
    @BindView(R.id.tv_diving_school_phone)
    TextView tvDivingSchoolPhone;
    @BindView(R.id.iv_diving_school_foot)
    ImageView ivDivingSchoolFoot;


    /**
     * The record this screen renders. It must be non-null by the time initData runs, because every
     * step after the fallback dereferences it without a check.
     */
    private DivingSchoolListResult mDivingSchoolDetailData;

    public static DivingSchoolDetailFragment newInstance(DivingSchoolListResult data) {
        DivingSchoolDetailFragment fragment = new DivingSchoolDetailFragment();
        fragment.mDivingSchoolDetailData = data;
        Bundle args = new Bundle();
        // The key is a literal string both here and in initData, so the two must change together
        // or the fallback read finds nothing.
        args.putSerializable("ARG_DIVING_SCHOOL", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects into it;
        // DivingSchoolDetailFragment_MembersInjector is what sets mPresenter.
        DaggerDivingSchoolComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_diving_school_detail, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The field set by newInstance takes priority, and the bundle is read only when that field
        // is missing, for example after the fragment is recreated from saved state.
        if (mDivingSchoolDetailData == null && getArguments() != null) {
            mDivingSchoolDetailData = (DivingSchoolListResult) getArguments().getSerializable("ARG_DIVING_SCHOOL");
        }
        // Each picture is loaded only when its URL is non-empty; otherwise the ImageView keeps
        // whatever the layout gives it. DiskCacheStrategy.ALL keeps both the source and the
        // transformed image on disk, and centerCrop fills the view, cutting off any overflow.
        if (!StringUtils.isEmpty(mDivingSchoolDetailData.getMainPic())) {
            GlideArms.with(mContext)
                    .load(mDivingSchoolDetailData.getMainPic())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(ivDivingSchoolDetail);
        }

        if (!StringUtils.isEmpty(mDivingSchoolDetailData.getDetailPic())) {
            GlideArms.with(mContext)
                    .load(mDivingSchoolDetailData.getDetailPic())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(ivDivingSchoolFoot);
        }
        tvDivingSchoolName.setText(mDivingSchoolDetailData.getName());
        // Phone and address get a fixed label prefix. Because string concatenation turns null into
        // the text "null", a missing value shows as that word after the label.
        tvDivingSchoolPhone.setText("联系电话：" + mDivingSchoolDetailData.getPhoneNo());
        tvDivingSchoolAddress.setText("地址：" + mDivingSchoolDetailData.getAddress());
    }

    @Override
    public void onSupportVisible() {
        // Runs each time this fragment returns to the front, so the title is reset every time. The
        // cast throws if the view with this id is not a QMUITopBar.
        super.onSupportVisible();
        ((QMUITopBar) getActivity().findViewById(R.id.qtb_diving_school)).setTitle("驾校详情");
    }

    @Override
    public void setData(@Nullable Object data) {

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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity onGetActivity() {
        return null;
    }

    @Override
    public void post(Runnable runnable) {

    }
}
