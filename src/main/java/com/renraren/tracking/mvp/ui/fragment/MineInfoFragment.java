/*
 * Edits the user's profile (avatar, nickname, sex and birthday) inside a swipe-back container.
 * initData asks the presenter for the current user info, and onGetUserInfo fills the fields and
 * seeds the sex and birthday values. The pickers overwrite those values, and the save button sends
 * nickname, sex and birthday to updateUserInfo. Tapping the avatar requests storage and camera
 * permissions, then shows an action sheet whose choice 100 opens the gallery and 200 the camera;
 * the same numbers serve as request codes, and onActivityResult shows the image and passes its
 * path to requestQIToken.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.guoqi.actionsheet.ActionSheet;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.di.component.DaggerMineComponent;
import com.renraren.tracking.mvp.contract.MineContract;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.VersionCodeResult;
import com.renraren.tracking.mvp.presenter.MinePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Description: 个人信息 fragment
 */
public class MineInfoFragment extends BaseSwipeBackFragment<MinePresenter>
        implements MineContract.View, ActionSheet.OnActionSheetSelected {

    /**
     * The argument bundle is empty; nothing in this class reads it back.
     */
    public static MineInfoFragment newInstance() {
        Bundle args = new Bundle();
        MineInfoFragment fragment = new MineInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Uses the same Mine component as MineFragment, so this screen also gets a MinePresenter
        // and receives its results through the MineContract.View callbacks.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Wrapping the inflated layout in the swipe-back container lets the user close the screen
        // with a swipe.
        return attachToSwipeBack(inflater.inflate(R.layout.fragment_mine_info, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("个人信息");

        // The index in this list is the picker's options1, so index 0 "男" and index 1 "女" line up
        // with the sex values 0 and 1.
        mServiceTypeList.add("男");
        mServiceTypeList.add("女");

        // The back button goes through the activity's back handling rather than popping the
        // fragment directly.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> getActivity().onBackPressed());

        // The fields fill in asynchronously; until onGetUserInfo runs, sex holds its default 0 and
        // mBirthdayData is null, and a save in that window sends those values.
        mPresenter.requestUserInfo();
        // requestPermissions depends on this instance, so avatar taps work only after initData has
        // run.
        mRxPermissions = new RxPermissions(getActivity());
    }

    @Override
    public void onGetVersionResult(VersionCodeResult versionCodeResult) {

    }

    @OnClick({R.id.qbtn_save_mine_info, R.id.ll_choice_char, R.id.qmui_round_mine_head, R.id.ll_mine_birthday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qmui_round_mine_head:
                requestPermissions();
                break;
            case R.id.ll_mine_birthday:
                showTimePickDialog();
                break;
            case R.id.ll_choice_char:
                showTradePickDialog();
                break;
            case R.id.qbtn_save_mine_info:
                // The nickname is read from the edit text only at save time, while sex and
                // birthday come from fields that the pickers or onGetUserInfo already set.
                mNickName = mNickNameEt.getText().toString();
                mPresenter.updateUserInfo(mNickName, sex, mBirthdayData);
                break;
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
        // Shows the message in a tip dialog and dismisses it 1500 ms later through a Handler on
        // the calling thread's looper.
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(4)
                .setTipWord(message)
                .create();
        tipDialog.show();
        new Handler().postDelayed(() -> tipDialog.dismiss(), 1500);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onGetUserInfo(LoginResult loginResult) {
        GlideArms.with(getContext())
                .load(loginResult.getAvatar())
                .into(mHeadIv);
        mNickNameEt.setText(loginResult.getNickName());
        // Any sex value other than 0 is shown as "女", matching the picker's 0/1 mapping.
        mSexTv.setText(loginResult.getSex() == 0 ? "男" : "女");
        // Stored so that saving without touching the picker sends the server's value back
        // unchanged.
        sex = loginResult.getSex();
        mBirthdayTv.setText(loginResult.getBirthday());
        mBirthdayData = loginResult.getBirthday();

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void post(Runnable runnable) {

    }

    public void showTimePickDialog() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range runs from 1 January 1970 to the current moment, so no future date can be
        // picked.
        startDate.set(1970, Calendar.JANUARY, 1);

        // A new picker is built on every tap, and the callback runs only on confirm, so cancelling
        // leaves mBirthdayData as it was.
        mTimeOptionsPickerBuilder = new TimePickerBuilder(getContext(), (date, v) -> {//选中事件回调
            // For example, a picked 5 March 1990 becomes "1990-03-05", which is the exact string
            // later passed to updateUserInfo.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String format = dateFormat.format(date);
            mBirthdayTv.setText(format);
            mBirthdayData = format;
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setTitleSize(16)
                .isCyclic(true)
                .setRangDate(startDate, endDate)
                .setTitleColor(Color.parseColor("#333333"))
                .setTitleText("选择日期")
                .build();
        mTimeOptionsPickerBuilder.show();
    }

    public void showTradePickDialog() {
        mTradeOptionsPickerBuilder = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            // options1 indexes mServiceTypeList, so choice 0 gives "男" and sex 0, and any other
            // choice gives sex 1.
            String s = mServiceTypeList.get(options1);
            mSexTv.setText(s);
            if ("男".equals(s)) {
                sex = 0;
            } else {
                sex = 1;
            }
        })
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setTitleSize(16)
                .setTitleColor(Color.parseColor("#333333"))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2.0f)
                .build();
        // Fills the single column from the list; this must happen before show or the picker has no
        // rows.
        mTradeOptionsPickerBuilder.setPicker(mServiceTypeList);
        mTradeOptionsPickerBuilder.show();
    }

    private void requestPermissions() {
        // With request(), the subscriber gets a single boolean that is true only when all three
        // permissions were granted; if any is refused, the sheet is not shown.
        mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // The listener is this fragment, so the sheet's choice comes back through
                        // onClick(int).
                        ActionSheet.showSheet(getContext(), this, null);
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
    }

    /**
     * 弹出的 ActionSheet 的点击事件
     */
    @Override
    public void onClick(int which) {
        switch (which) {
            case 100:
                choosePic();
                break;
            case 200:
                takePic();
                break;
            default:
                break;
        }
    }

    /**
     * 本地图库获取图片
     */
    public void choosePic() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // onActivityResult matches request code 100 to the gallery branch, which reads the picked
        // Uri from the result intent.
        startActivityForResult(intent, 100);
    }

    /**
     * 调用系统照相
     */
    public void takePic() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 保存图片到本地
        cameraPositiveSavePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
        // From API 24 a file Uri handed to another app is rejected, so a FileProvider content Uri
        // is used with read permission granted; the authority string must match the provider
        // declared for the app.
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(getActivity(), "com.renraren.tracking.fileProvider", cameraPositiveSavePath);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(cameraPositiveSavePath);
        }
        // EXTRA_OUTPUT makes the camera write the image to that file, so the request-code-200
        // branch reads the saved path instead of the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 200);
    }

    /**
     * Set only in takePic and kept in the saved state, so the camera branch of onActivityResult
     * still has them when the process was killed meanwhile.
     */
    private File cameraPositiveSavePath;
    private Uri imageUri;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys must match those written in onSaveInstanceState; on a fresh start both fields
        // stay null until takePic runs.
        if (savedInstanceState != null) {
            cameraPositiveSavePath = (File) savedInstanceState.getSerializable("camera_save_path");
            imageUri = savedInstanceState.getParcelable("camera_image_uri");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are null when no photo was taken yet, and Bundle stores the nulls as they
        // are.
        outState.putSerializable("camera_save_path", cameraPositiveSavePath);
        outState.putParcelable("camera_image_uri", imageUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 返回有可能是取消
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            String imagePath;
            // From API 24 the content Uri's path is not a file-system path, so the File itself
            // gives the path; below 24 the file Uri's encoded path is the file path.
            if (Build.VERSION.SDK_INT >= 24) {
                imagePath = String.valueOf(cameraPositiveSavePath);
            } else {
                imagePath = imageUri.getEncodedPath();
            }
            // 显示图片
            GlideArms.with(this)
                    .load(imagePath)
                    .centerCrop()
                    .into(mHeadIv);
            // The presenter receives only the local path string, the same path the preview above
            // was loaded from.
            mPresenter.requestQIToken(imagePath);
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // UriUtils resolves the picked Uri to a File; when that yields null, both the preview
            // and the upload are skipped.
            File uriFile = UriUtils.uri2File(data.getData());
            if (uriFile != null) {
                GlideArms.with(this)
                        .load(uriFile)
                        .centerCrop()
                        .into(mHeadIv);
                mPresenter.requestQIToken(uriFile.getAbsolutePath());
            }
        }
        // super runs after handling, for matched and unmatched request codes alike.
        super.onActivityResult(requestCode, resultCode, data);

    }

    // 昵称
    private String mNickName;
    /**
     * 0 or 1, set by onGetUserInfo or the picker; 0 before either runs.
     */
    private int sex;
    /**
     * A "yyyy-MM-dd" string from the picker, or whatever birthday string the server returned.
     */
    private String mBirthdayData;
    // 权限请求
    private RxPermissions mRxPermissions;

    /**
     * Rebuilt each time its dialog opens; only the latest instance is kept.
     */
    private TimePickerView mTimeOptionsPickerBuilder;
    private OptionsPickerView mTradeOptionsPickerBuilder;

    @BindView(R.id.qtb_mine_info)
    QMUITopBar mTopBar;

    // 头像
    @BindView(R.id.qmui_round_mine_head)
    QMUIRadiusImageView mHeadIv;

    // 昵称
    @BindView(R.id.et_register_nick_name)
    EditText mNickNameEt;

    // 性别
    @BindView(R.id.tv_car_user_type)
    TextView mSexTv;

    // 选择的日期
    @BindView(R.id.tv_mine_birthday)
    TextView mBirthdayTv;

    /**
     * Options for the sex picker, filled in initData.
     */
    private List<String> mServiceTypeList = new ArrayList<>();
}
