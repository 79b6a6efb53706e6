/*
 * Shows one car's details and opens either editing of that car or the driver-licence upload. The
 * car comes from newInstance or the saved arguments; when neither has one, it comes from the
 * presenter's getMyCarList, whose reply onGetMyCarList keeps the first car. Once a car is known,
 * initCarView fills the rows from the car's own fields and getCarType is requested.
 * onGetCarTypeList then overwrites the type and usage rows with the names whose ids match the
 * car's codes. mCarResult is shared by these callbacks and the edit button.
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

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.di.component.DaggerAddCarComponent;
import com.renraren.tracking.mvp.contract.AddCarContract;
import com.renraren.tracking.mvp.http.entity.result.CarTypeResult;
import com.renraren.tracking.mvp.http.entity.result.MineCarResult;
import com.renraren.tracking.mvp.presenter.AddCarPresenter;
import com.renraren.tracking.mvp.ui.widget.normal.HorizontalMessageWidget;

import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 我的车辆
 */
public class MyCarFragment extends BaseSwipeBackFragment<AddCarPresenter> implements AddCarContract.View {

    @BindView(R.id.qtb_mine_car)
    QMUITopBar mTopBar;
    @BindView(R.id.qmui_ll_my_car)
    QMUIRelativeLayout mLinearLayout;
    @BindView(R.id.qmui_rl_my_car)
    QMUIRelativeLayout mCarLicenseRl;

    @BindView(R.id.iv_modify_me_car)
    ImageView mModifyMeCarIv;

    @BindView(R.id.tv_car_number)
    TextView mLicenseNumberTv;
    @BindView(R.id.tv_car_type)
    HorizontalMessageWidget mCarType;
    @BindView(R.id.tv_car_owner)
    HorizontalMessageWidget mCarOwnerTv;
    @BindView(R.id.tv_car_user_type)
    HorizontalMessageWidget mCarUsageTv;
    @BindView(R.id.tv_car_code)
    HorizontalMessageWidget mCarCodeTv;
    @BindView(R.id.tv_car_register_time)
    HorizontalMessageWidget mRegisterTime;
    @BindView(R.id.tv_car_people_number)
    HorizontalMessageWidget mPeopleNumberTv;
    @BindView(R.id.tv_car_engine_number)
    HorizontalMessageWidget mEngineNumTv;

    /**
     * Corner radius in pixels, 15dp converted for the current display density, shared by both
     * rounded cards.
     */
    private int mRadius;
    /**
     * The car on screen, set by newInstance, by the arguments or by onGetMyCarList, and passed to
     * AddCarFragment when editing.
     */
    private MineCarResult mCarResult;

    /**
     * With no arguments, initData finds no car and asks the presenter for the list instead.
     */
    public static MyCarFragment newInstance() {
        MyCarFragment fragment = new MyCarFragment();
        return fragment;
    }

    /**
     * The car is also kept in the arguments, so it is restored if the system recreates the
     * fragment.
     */
    public static ISupportFragment newInstance(MineCarResult carResult) {
        MyCarFragment fragment = new MyCarFragment();
        fragment.mCarResult = carResult;
        Bundle args = new Bundle();
        args.putSerializable("ARG_CAR", carResult);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view, which injects mPresenter; initData
        // calls mPresenter, so this injection has to happen before it.
        DaggerAddCarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 设置fragment的视图，相当于onCreateView
     */
    @NonNull
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_my_car, container, false));
    }

    /**
     * 初始化界面
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The arguments are only a fallback when the field is empty, as after the system recreates
        // the fragment and the field set by newInstance is gone.
        if (mCarResult == null && getArguments() != null) {
            mCarResult = (MineCarResult) getArguments().getSerializable("ARG_CAR");
        }
        mTopBar.setTitle("我的车辆");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        // For example, on a display with density 3, 15dp gives 45px.
        mRadius = QMUIDisplayHelper.dp2px(getContext(), 15);
        // Both cards get the same radius, shadow elevation 14 and shadow alpha 0.25.
        mLinearLayout.setRadiusAndShadow(mRadius, 14, 0.25f);
        mCarLicenseRl.setRadiusAndShadow(mRadius, 14, 0.25f);

        // With no car yet, fetch the list; otherwise draw the known car now and fetch only the
        // type names, whose reply refines two rows.
        if (mCarResult == null) {
            mPresenter.getMyCarList();
        } else {
            initCarView(mCarResult);
            mPresenter.getCarType();
        }

        mModifyMeCarIv.setOnClickListener(v -> {
            // Passes whatever car is current at click time, which is still null when the list has
            // not returned or came back empty.
            start(AddCarFragment.newInstance(mCarResult));
        });

        mCarLicenseRl.setOnClickListener(v -> {
            start(UploadDreiverLicenseFragment.newInstance(true));
        });
    }

    private void initCarView(MineCarResult result) {
        // An id of 0 hides the edit button, so only a car with a non-zero id can be opened for
        // editing.
        if (result.getId() == 0) {
            mModifyMeCarIv.setVisibility(View.GONE);
        } else {
            mModifyMeCarIv.setVisibility(View.VISIBLE);
        }
        mLicenseNumberTv.setText(result.getLicenseNum());
        mCarType.setRightStr(result.getCarTypeStr());
        mCarOwnerTv.setRightStr(result.getOwner());
        mCarCodeTv.setRightStr(result.getVinNo());
        mRegisterTime.setRightStr(result.getRegisterDate());
        // The seat count is a number and is turned into text here; the other rows take strings
        // straight from the result.
        mPeopleNumberTv.setRightStr(String.valueOf(result.getPeopleNum()));
        mEngineNumTv.setRightStr(result.getEngineNo());
        mCarUsageTv.setRightStr(result.getUsageTypeStr());
    }

    @Override
    public void onGetMyCarList(List<MineCarResult> carResults) {
        // An empty list leaves mCarResult null and the rows unfilled; when several cars return,
        // only the first is shown.
        if (carResults.size() > 0) {
            mCarResult = carResults.get(0);
            mPresenter.getCarType();
            initCarView(mCarResult);
        }
    }

    @Override
    public void onGetCarTypeList(List<CarTypeResult> carTypes) {
        // Entries of type 1 are matched against the car's carType and set the type row; entries of
        // type 2 are matched against usageType and set the usage row; other types are ignored. For
        // example, a type 2 entry with id 3 sets the usage row only when getUsageType() is 3. Both
        // places that request this list set mCarResult first.
        for (int i = 0; i < carTypes.size(); i++) {
            switch (carTypes.get(i).getType()) {
                case 1:
                    if (mCarResult.getCarType() == carTypes.get(i).getId()) {
                        mCarType.setRightStr(carTypes.get(i).getName());
                    }
                    break;
                case 2:
                    if (mCarResult.getUsageType() == carTypes.get(i).getId()) {
                        mCarUsageTv.setRightStr(carTypes.get(i).getName());
                    }
                    break;
            }
        }
    }

    @Override
    public Activity getActivityImp() {
        return getActivity();
    }

    /**
     * The loading, message and navigation callbacks from the view contract are empty, so presenter
     * calls to them change nothing on screen.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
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
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void uploadImgByOkHttp(String url) {

    }
}
