/*
 * Collects the data for a mail-in annual review: name, phone, address, the six-character licence
 * entry and three photos. Tapping a photo slot records which slot was chosen, requests storage and
 * camera permissions, and shows an action sheet offering the gallery or the camera.
 * onActivityResult previews the image in that slot and hands its local path and slot number to the
 * presenter through requestQIToken. On submit, checkRequestBody copies the text fields into the
 * injected AnnualRequest and checks that the three image fields on that object are non-empty; this
 * class writes only the text fields. The camera file, camera uri and chosen slot are kept in the
 * saved instance state so a result that arrives after the fragment is recreated still finds them.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.guoqi.actionsheet.ActionSheet;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.di.component.DaggerAnnualComponent;
import com.renraren.tracking.mvp.contract.AnnualContract;
import com.renraren.tracking.mvp.http.entity.request.AnnualRequest;
import com.renraren.tracking.mvp.presenter.AnnualPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import javax.inject.Inject;

/**
 * 资料填写
 */
public class AnnualFragment extends BaseSwipeBackFragment<AnnualPresenter> implements AnnualContract.View, ActionSheet.OnActionSheetSelected {

    @BindView(R.id.qtb_annual)
    QMUITopBar mTopBar;
    /*用户信息*/
    @BindView(R.id.et_annual_name)
    TextView mNameTv;
    @BindView(R.id.et_annual_phone)
    TextView mPhoneTv;
    @BindView(R.id.et_annual_address)
    TextView mAddressTv;
    @BindView(R.id.et_annual_car_id)
    TextView mCarIdTv;
    /*相关图片*/
    @BindView(R.id.iv_driving_license_one)
    ImageView mLicenseOneIv;
    @BindView(R.id.iv_driving_license_two)
    ImageView mLicenseTwoIv;
    @BindView(R.id.iv_driving_insurance)
    ImageView mDrivingInsuranceIv;
    /*提交按钮*/
    @BindView(R.id.qbtn_annual_submit)
    QMUIRoundButton mSubmitBtn;

    @Inject
    AnnualRequest mAnnualRequest;
    private RxPermissions mRxPermissions;
    private QMUITipDialog mTipDialog;

    /**
     * 判断上传的相片类型;
     * 1=行驶证正面
     * 2=行驶证反面
     * 3=交强险
     */
    private int choicImageType;
    /**
     * Camera output uri: a FileProvider content uri on Android 7 and later, a file uri on earlier
     * versions, where it is also read back after capture.
     */
    private Uri imageUri;
    /**
     * File the camera writes into; on Android 7 and later its path is used directly after capture,
     * because a content uri does not give a file path.
     */
    private File cameraPositiveSavePath;

    public static AnnualFragment newInstance() {
        Bundle bundle = new Bundle();
        AnnualFragment fragment = new AnnualFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAnnualComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_annual, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("邮寄办理");
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> {
            getActivity().onBackPressed();
        });

        // Created in initData, so it exists before any photo slot can be tapped.
        mRxPermissions = new RxPermissions(this);

        mSubmitBtn.setOnClickListener(v -> {
            // Validation copies the text fields into mAnnualRequest as a side effect, even when it
            // fails; addYearCheckMessage runs only when every check passes.
            if (checkRequestBody(mAnnualRequest)) {
                mPresenter.addYearCheckMessage();
            }
        });
    }

    /**
     * Each slot sets choicImageType before asking for permissions, so the later result knows which
     * ImageView and slot number to use.
     */
    @OnClick({R.id.iv_driving_license_one, R.id.iv_driving_license_two, R.id.iv_driving_insurance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_driving_license_one:
                choicImageType = 1;
                requestPermissions();
                break;
            case R.id.iv_driving_license_two:
                choicImageType = 2;
                requestPermissions();
                break;
            case R.id.iv_driving_insurance:
                choicImageType = 3;
                requestPermissions();
                break;
        }
    }

    /**
     * Text fields are copied first, and the licence length check comes before the emptiness
     * checks, so a bad licence entry is reported before a missing name. For example, "12345" has
     * length 5, shows the licence error and leaves certificateNo unchanged; "AB 123" has length 6
     * and is accepted, because spaces count.
     */
    private boolean checkRequestBody(AnnualRequest request) {
        request.setName(mNameTv.getText().toString());
        request.setAddress(mAddressTv.getText().toString());
        request.setPhoneNo(mPhoneTv.getText().toString());
        if (mCarIdTv.getText().length() != 6) {
            showMessage("行驶证输入有误");
            return false;
        } else {
            request.setCertificateNo(mCarIdTv.getText().toString());
        }

        if (StringUtils.isEmpty(request.getName())) {
            showMessage("请输入姓名");
            return false;
        }
        if (StringUtils.isEmpty(request.getPhoneNo())) {
            showMessage("请填写电话");
            return false;
        }
        if (StringUtils.isEmpty(request.getAddress())) {
            showMessage("请填写住址");
            return false;
        }
        if (StringUtils.isEmpty(request.getCertificateNo())) {
            showMessage("请填写行驶证后6位");
            return false;
        }
        if (StringUtils.isEmpty(request.getDrivingLicFront())) {
            showMessage("请上传行驶证正面照片");
            return false;
        }
        if (StringUtils.isEmpty(request.getDrivingLicFace())) {
            showMessage("请上传行驶证反面照片");
            return false;
        }
        if (StringUtils.isEmpty(request.getInsuranceImg())) {
            showMessage("请上传交强险副本照片");
            return false;
        }

        return true;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message with icon type 3 and dismisses it after 1.5 s through a Handler on the
        // calling thread's looper.
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(3)
                .setTipWord(message)
                .create();
        tipDialog.show();
        new Handler().postDelayed(tipDialog::dismiss, 1500);
    }

    private void requestPermissions() {
        // RxPermissions emits one combined result for all three permissions, so denying any one of
        // them shows the toast and no action sheet.
        mRxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        ActionSheet.showSheet(getContext(), this, null);
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
    }

    @Override
    public void onClick(int which) {
        // Action sheet choice: 100 opens the gallery and 200 the camera, and any other value does
        // nothing. The same numbers are used as request codes in onActivityResult.
        switch (which) {
            case 100:
                choosePic();
                break;
            case 200:
                takePic();
                break;
        }
    }

    public void choosePic() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 100);
    }

    public void takePic() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Naming the file by the current time in milliseconds, as in <millis>.jpg in the external
        // storage root, gives each capture a new file.
        cameraPositiveSavePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7 on, passing a file uri to another app throws, so a content uri from
            // the app's FileProvider authority is used and read access is granted.
            imageUri = FileProvider.getUriForFile(getActivity(), "com.renraren.tracking.fileProvider", cameraPositiveSavePath);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(cameraPositiveSavePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 200);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file, uri and slot that onSaveInstanceState stored, under the same
        // keys.
        if (savedInstanceState != null) {
            cameraPositiveSavePath = (File) savedInstanceState.getSerializable("camera_save_path");
            imageUri = savedInstanceState.getParcelable("camera_image_uri");
            choicImageType = savedInstanceState.getInt("choice_image_type");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("camera_save_path", cameraPositiveSavePath);
        outState.putParcelable("camera_image_uri", imageUri);
        outState.putInt("choice_image_type", choicImageType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Camera result: the path comes from the saved File on Android 7 and later, otherwise from
        // the file uri's encoded path.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            String absolutePath;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                absolutePath = String.valueOf(cameraPositiveSavePath);
            } else {
                absolutePath = imageUri.getEncodedPath();
            }

            //1=行驶证正面
            //2=行驶证反面
            //3=交强險
            switch (choicImageType) {
                case 1:
                    GlideArms.with(this).load(absolutePath).centerCrop().into(mLicenseOneIv);
                    break;
                case 2:
                    GlideArms.with(this).load(absolutePath).centerCrop().into(mLicenseTwoIv);
                    break;
                case 3:
                    GlideArms.with(this).load(absolutePath).centerCrop().into(mDrivingInsuranceIv);
                    break;
            }
            // The preview is started before the presenter receives the local path and the slot
            // number, 1 to 3.
            mPresenter.requestQIToken(absolutePath, choicImageType);

        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Gallery result: the picked uri is turned into a local file; if that fails, nothing
            // is previewed or sent to the presenter.
            File file = UriUtils.uri2File(data.getData());
            if (file == null) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            switch (choicImageType) {
                case 1:
                    GlideArms.with(this).load(file).centerCrop().into(mLicenseOneIv);
                    break;
                case 2:
                    GlideArms.with(this).load(file).centerCrop().into(mLicenseTwoIv);
                    break;
                case 3:
                    GlideArms.with(this).load(file).centerCrop().into(mDrivingInsuranceIv);
                    break;
            }
            mPresenter.requestQIToken(file.getAbsolutePath(), choicImageType);
        }
        // Every result reaches the base handling; the early return above calls it itself before
        // leaving.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void showLoading() {
        // Each call creates a new dialog and keeps only the latest one in mTipDialog, which is the
        // one hideLoading dismisses.
        mTipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        mTipDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mTipDialog != null) mTipDialog.dismiss();
    }

    @Override
    public void onGetMailCheckResult(AnnualRequest request) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The intent is ignored; the status page is opened with isRequest false, so it does not
        // query on open.
        start(AnnuaStatuslFragment.newInstance(false));
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void post(Runnable runnable) {

    }
}
