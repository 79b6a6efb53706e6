/*
 * Lets the user create a vehicle record or edit an existing one, with a MineCarResult collecting
 * every field before it is sent. initData picks the mode from the record's id, asks the presenter
 * for the selectable types and fills the form when editing; onGetCarTypeList then splits the
 * answer into the vehicle-type and usage lists that the pickers read. Submitting copies the form
 * into the record, validates it, and calls the presenter's add or modify method. Either of two
 * recognised success messages shows a tip and then opens MyCarFragment after 1500 ms. A
 * licence-upload screen opened for result can replace the record and refill the form.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.di.component.DaggerAddCarComponent;
import com.renraren.tracking.mvp.contract.AddCarContract;
import com.renraren.tracking.mvp.http.entity.result.CarTypeResult;
import com.renraren.tracking.mvp.http.entity.result.MineCarResult;
import com.renraren.tracking.mvp.presenter.AddCarPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddCarFragment extends BaseSwipeBackFragment<AddCarPresenter> implements AddCarContract.View {
    /**
     * Request code passed to startForResult when the licence upload screen opens; onFragmentResult
     * does not compare it, so any returned bundle is handled as a licence result.
     */
    public static final int REQUEST_CODE = 1;
    @BindView(R.id.qtb_add_car)
    QMUITopBar mTopBar;
    @BindView(R.id.et_license_number)
    EditText mLicenseNumber;
    @BindView(R.id.et_car_owner)
    EditText mCarOwnerEt;
    @BindView(R.id.et_car_code)
    EditText mCarCodeEt;
    @BindView(R.id.et_car_engine_number)
    EditText mEngineNumberEt;
    @BindView(R.id.et_car_people_number)
    EditText mPeopleNumberEt;
    @BindView(R.id.et_car_register)
    TextView mRegisterTv;
    @BindView(R.id.et_car_insurance)
    TextView mInsuranceTv;
    @BindView(R.id.tv_car_type)
    TextView mCarTypeTv;
    @BindView(R.id.tv_car_user_type)
    TextView mCarUsageTv;
    /**
     * The record being built or edited: pickers write ids into it at once and checkRequestBody
     * copies the text fields into it on submit, so it is what reaches the presenter and then
     * MyCarFragment.
     */
    private MineCarResult mAddCarRequest = new MineCarResult();
    /**
     * Id of the record under edit, kept apart from mAddCarRequest so that a record returned by the
     * licence screen can take the same id and still go through modifyMyCar; 0 means add mode.
     */
    private int mCarId = 0;
    /**
     * Entries of type 1 from the car-type response, in response order; empty until
     * onGetCarTypeList runs, and the picker is not opened while it is empty.
     */
    private List<CarTypeResult> carTypeList;
    /**
     * Entries of type 2, feeding the usage picker under the same rules.
     */
    private List<CarTypeResult> carUsageList;
    /**
     * Dialog from the most recent showLoading, dismissed by hideLoading.
     */
    private QMUITipDialog mTipDialog;

    /**
     * Edit entry point: the record is stored in the field and also in the arguments under
     * "ARG_CAR"; initData reads it back from the arguments, which survive recreation of the
     * fragment.
     */
    public static AddCarFragment newInstance(MineCarResult request) {
        AddCarFragment fragment = new AddCarFragment();
        fragment.mAddCarRequest = request;
        Bundle args = new Bundle();
        args.putSerializable("ARG_CAR", request);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Add entry point: there are no arguments, so initData keeps the fresh MineCarResult from the
     * field initializer.
     */
    public static AddCarFragment newInstance() {
        return new AddCarFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAddCarComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_add_car, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments exist only when the edit factory created the fragment; otherwise the default
        // record stays.
        if (getArguments() != null) {
            mAddCarRequest = (MineCarResult) getArguments().getSerializable("ARG_CAR");
        }
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        // The lists are created before the presenter request so that onGetCarTypeList always has
        // lists to append to.
        carTypeList = new ArrayList<>();
        carUsageList = new ArrayList<>();
        // The result is delivered to onGetCarTypeList, which also sets the two type labels for an
        // edited record, because the record itself holds only their ids.
        mPresenter.getCarType();
        // A non-zero id means edit mode: the title changes, the id is kept in mCarId and each text
        // field is filled from the record; the car type and usage labels are left to
        // onGetCarTypeList.
        if (mAddCarRequest.getId() != 0) {
            mTopBar.setTitle("编辑车辆");
            mCarId = mAddCarRequest.getId();
            mLicenseNumber.setText(mAddCarRequest.getLicenseNum());
            mCarOwnerEt.setText(mAddCarRequest.getOwner());
            mEngineNumberEt.setText(mAddCarRequest.getEngineNo());
            mCarCodeEt.setText(mAddCarRequest.getVinNo());
            mPeopleNumberEt.setText(String.valueOf(mAddCarRequest.getPeopleNum()));
            mRegisterTv.setText(mAddCarRequest.getRegisterDate());
            mInsuranceTv.setText(mAddCarRequest.getInsuranceDate());
        } else {
            mTopBar.setTitle("添加车辆");
        }
    }

    /**
     * One handler serves all six clickable views, told apart by the clicked view's id.
     */
    @OnClick({R.id.rl_add_car_driving_licence, R.id.qbtn_add_car_submit, R.id.ll_car_type, R.id.ll_car_user_type, R.id.rl_car_register, R.id.rl_car_insurance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_add_car_driving_licence:
                startForResult(UploadDreiverLicenseFragment.newInstance(), REQUEST_CODE);
                break;
            // Only a record that passes checkRequestBody is sent, to addMyCar when its id is 0 and
            // to modifyMyCar otherwise.
            case R.id.qbtn_add_car_submit:
                if (checkRequestBody(mAddCarRequest)) {
                    if (mAddCarRequest.getId() == 0) {
                        mPresenter.addMyCar(mAddCarRequest);
                    } else {
                        mPresenter.modifyMyCar(mAddCarRequest);
                    }
                }
                break;
            // The soft keyboard left open by the text fields is hidden before the date picker
            // appears; argument 1 targets the registration date and 2 the insurance date.
            case R.id.rl_car_register:
                KeyboardUtils.hideSoftInput(getActivity());
                showTimePickDialog(1);
                break;
            case R.id.rl_car_insurance:
                KeyboardUtils.hideSoftInput(getActivity());
                showTimePickDialog(2);
                break;
            // The type pickers open only after onGetCarTypeList has supplied entries; before that
            // a tap does nothing.
            case R.id.ll_car_type:
                if (carTypeList.size() != 0) {
                    showCarTypeDialog(carTypeList, 1);
                }
                break;
            case R.id.ll_car_user_type:
                if (carUsageList.size() != 0) {
                    showCarTypeDialog(carUsageList, 2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies every text field into the record, then checks the fields in a fixed order and stops
     * at the first failure, showing its message through showMessageInfo and returning false. The
     * parameter shadows the field of the same name, but onClick passes the field, so both name one
     * object and the copied values stay in the record even when a check fails.
     */
    private boolean checkRequestBody(MineCarResult mAddCarRequest) {
        mAddCarRequest.setLicenseNum(mLicenseNumber.getText().toString());
        mAddCarRequest.setOwner(mCarOwnerEt.getText().toString());
        mAddCarRequest.setEngineNo(mEngineNumberEt.getText().toString());
        mAddCarRequest.setVinNo(mCarCodeEt.getText().toString());
        // The date pickers write yyyy-MM-dd text; every hyphen is replaced, so the record receives
        // yyyy/MM/dd.
        String registerTime = mRegisterTv.getText().toString().replaceAll("-", "/");
        mAddCarRequest.setRegisterDate(registerTime);
        String insuranceTime = mInsuranceTv.getText().toString().replaceAll("-", "/");
        mAddCarRequest.setInsuranceDate(insuranceTime);
        // An empty count field leaves the record's earlier count in place, so the zero check below
        // fails only when no count was ever set.
        if (!StringUtils.isEmpty(mPeopleNumberEt.getText().toString())) {
            mAddCarRequest.setPeopleNum(Integer.parseInt(mPeopleNumberEt.getText().toString()));
        }
        if (StringUtils.isEmpty(mAddCarRequest.getLicenseNum())) {
            showMessageInfo("请填写车牌号");
            return false;
        }

        // Car type and usage are checked by id, not by label: 0 means neither a picker choice nor
        // an edited or returned record supplied one.
        if (mAddCarRequest.getCarType() == 0) {
            showMessageInfo("请选择车辆类型");
            return false;
        }
        if (StringUtils.isEmpty(mAddCarRequest.getOwner())) {
            showMessageInfo("请填写所有人");
            return false;
        }
        if (mAddCarRequest.getUsageType() == 0) {
            showMessageInfo("请选择使用性质");
            return false;
        }
        if (StringUtils.isEmpty(mAddCarRequest.getRegisterDate())) {
            showMessageInfo("请选择注册日期");
            return false;
        }
        if (StringUtils.isEmpty(mAddCarRequest.getInsuranceDate())) {
            showMessageInfo("请选择保险开始日期");
            return false;
        }
        if (mAddCarRequest.getPeopleNum() == 0) {
            showMessageInfo("请填写核定人数");
            return false;
        }
        return true;
    }

    @Override
    public void onGetMyCarList(List<MineCarResult> dataList) {

    }

    /**
     * Splits the combined response by getType: type 1 entries go to carTypeList, type 2 to
     * carUsageList, and entries of any other type are not kept. While scanning, an entry whose id
     * equals the record's current car type or usage id sets both the record's label string and the
     * visible label, which is how an edited record gets its labels shown.
     */
    @Override
    public void onGetCarTypeList(List<CarTypeResult> carTypeResultList) {
        for (int i = 0; i < carTypeResultList.size(); i++) {
            switch (carTypeResultList.get(i).getType()) {
                case 1:
                    if (mAddCarRequest.getCarType() == carTypeResultList.get(i).getId()) {
                        mAddCarRequest.setCarTypeStr(carTypeResultList.get(i).getName());
                        mCarTypeTv.setText(carTypeResultList.get(i).getName());
                    }
                    carTypeList.add(carTypeResultList.get(i));
                    break;
                case 2:
                    if (mAddCarRequest.getUsageType() == carTypeResultList.get(i).getId()) {
                        mAddCarRequest.setUsageTypeStr(carTypeResultList.get(i).getName());
                        mCarUsageTv.setText(carTypeResultList.get(i).getName());
                    }
                    carUsageList.add(carTypeResultList.get(i));
                    break;
            }
        }
    }

    @Override
    public void uploadImgByOkHttp(String aliYunImgUrl) {

    }

    /**
     * Each call builds a new loading dialog and stores it in mTipDialog, replacing the reference
     * to any earlier one.
     */
    @Override
    public void showLoading() {
        mTipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加")
                .create();
        mTipDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if (mTipDialog != null) {
            mTipDialog.dismiss();
        }
    }

    /**
     * Shows a one-column picker of entry names built in the same order as resultList, so the
     * chosen index options1 selects both the label and its id; for example, choosing the third
     * name stores resultList.get(2).getId(). type 1 writes the car type, 2 the usage, and any
     * other value changes nothing.
     */
    private void showCarTypeDialog(List<CarTypeResult> resultList, int type) {
        List<String> optionsItems = new ArrayList<>();
        for (int i = 0; i < resultList.size(); i++) {
            optionsItems.add(resultList.get(i).getName());
        }
        // On selection the visible label, the id and the label string are all written at once, so
        // checkRequestBody sees the choice without reading the view.
        OptionsPickerView carTypePickerView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
            String tx = optionsItems.get(options1);
            switch (type) {
                case 1:
                    mCarTypeTv.setText(tx);
                    mAddCarRequest.setCarType(resultList.get(options1).getId());
                    mAddCarRequest.setCarTypeStr(tx);
                    break;
                case 2:
                    mCarUsageTv.setText(tx);
                    mAddCarRequest.setUsageType(resultList.get(options1).getId());
                    mAddCarRequest.setUsageTypeStr(tx);
                    break;
            }
        }).setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setTitleSize(16)
                .setTitleColor(Color.parseColor("#333333"))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2.0f)
                .build();
        carTypePickerView.setPicker(optionsItems);
        carTypePickerView.show();
    }

    /**
     * A non-null result bundle replaces the whole record with the one under
     * "EXTRA_KEY_LICENSE_RESULT". In edit mode mCarId is copied onto it so that submitting still
     * modifies the existing car. The type labels are cleared because the new record's ids have not
     * been matched against the type lists. The insurance label keeps its text and is copied into
     * the record on submit.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            mAddCarRequest = (MineCarResult) data.getSerializable("EXTRA_KEY_LICENSE_RESULT");
            if (mAddCarRequest != null) {
                if (mCarId != 0) {
                    mAddCarRequest.setId(mCarId);
                }
                mCarTypeTv.setText("");
                mCarUsageTv.setText("");
                mLicenseNumber.setText(mAddCarRequest.getLicenseNum());
                mCarOwnerEt.setText(mAddCarRequest.getOwner());
                mEngineNumberEt.setText(mAddCarRequest.getEngineNo());
                mCarCodeEt.setText(mAddCarRequest.getVinNo());
                mPeopleNumberEt.setText(String.valueOf(mAddCarRequest.getPeopleNum()));
                mRegisterTv.setText(mAddCarRequest.getRegisterDate());
            }
        }
    }

    /**
     * Opens a year-month-day picker bounded by the start date below and the current moment. The
     * chosen date goes as yyyy-MM-dd text to the registration label when type is 1 and to the
     * insurance label for any other value. The record is not changed here; checkRequestBody reads
     * the labels on submit.
     */
    public void showTimePickDialog(int type) {

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Range runs from 1 January 2000 (months are zero-based) to today
        startDate.set(2000, 0, 1);
        TimePickerView timePickerView = new TimePickerBuilder(getContext(), (date, v) -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String time = format.format(date);
            if (type == 1) {
                mRegisterTv.setText(time);
            } else {
                mInsuranceTv.setText(time);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setTitleSize(16)
                .isCyclic(true)
                .setRangDate(startDate, endDate)
                .setTitleColor(Color.parseColor("#333333"))
                .setTitleText("选择日期")
                .build();
        timePickerView.show();
    }

    /**
     * Messages other than the two literal texts tested here are shown through showMessageInfo as
     * failure tips. Either of those two shows a success tip instead, which is dismissed after 1500
     * ms before launchActivity opens the car list with the submitted record.
     */
    @Override
    public void showMessage(@NonNull String message) {
        if (!message.equals("添加成功") && !message.equals("车辆已更新")) {
            showMessageInfo(message);
        } else {
            QMUITipDialog loadingDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(message)
                    .create();
            loadingDialog.show();
            new Handler().postDelayed(() -> {
                loadingDialog.dismiss();
                if (message.equals("添加成功") || message.equals("车辆已更新")) {
                    // launchActivity does not read this intent.
                    Intent intent = new Intent();
                    launchActivity(intent);

                }
            }, 1500);
        }
    }

    /**
     * Shows a failure-icon tip and dismisses it 1500 ms later. The dialog is a local variable
     * separate from the loading dialog field, so hideLoading does not affect it.
     */
    public void showMessageInfo(@NonNull String message) {
        QMUITipDialog mTipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(message)
                .create();
        mTipDialog.show();
        new Handler().postDelayed(() -> mTipDialog.dismiss(), 1500);
    }

    /**
     * Ignores the intent and starts MyCarFragment with the current record.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        start(MyCarFragment.newInstance(mAddCarRequest));
    }

    @Override
    public void killMyself() {

    }

    /**
     * Returns the host activity, which is null while the fragment is not attached.
     */
    @Override
    public Activity getActivityImp() {
        return getActivity();
    }

    @Override
    public void post(Runnable runnable) {

    }


    @Override
    public void setData(@Nullable Object data) {

    }
}
