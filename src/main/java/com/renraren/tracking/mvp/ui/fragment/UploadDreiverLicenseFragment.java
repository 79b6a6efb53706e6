/*
 * Lets the user supply photos of the front and back of a vehicle license from the gallery or
 * camera, shows each one and passes its file path to the presenter with side code 1 (front) or 2
 * (back). A tap on an image sets isPositiveImage, asks for storage and camera permissions, then
 * opens an ActionSheet. Its button codes 100 and 200 start the gallery or camera with those same
 * request codes, so onActivityResult can tell them apart. uploadImgByOkHttp posts a Base64 image
 * to an OCR endpoint and builds mCarResult from the reply. The outcome reaches the UI through
 * mHandler, which enables or disables the finish button. In look-only mode, stored image paths are
 * shown instead and editing is hidden.
 */
package com.renraren.tracking.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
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

import com.blankj.utilcode.util.SPUtils;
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
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.di.component.DaggerAddCarComponent;
import com.renraren.tracking.mvp.contract.AddCarContract;
import com.renraren.tracking.mvp.http.entity.result.CarTypeResult;
import com.renraren.tracking.mvp.http.entity.result.MineCarResult;
import com.renraren.tracking.mvp.presenter.AddCarPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class UploadDreiverLicenseFragment extends BaseSwipeBackFragment<AddCarPresenter> implements AddCarContract.View, ActionSheet.OnActionSheetSelected {
    /**
     * 是否是行驶证正面
     */
    private boolean isPositiveImage = false;
    /**
     * 行驶证正面图片是否成功上传
     */
    private boolean isPositionUploadFinish = false;
    /**
     * 行驶证反面图片是否成功上传
     */
    private boolean isSiteUploadFinish = false;

    /**
     * 是否是仅仅查看行驶证照片
     */
    private boolean isJustLook = false;

    /**
     * 行驶证正面照拍照图片保存路径
     */
    private File cameraPositiveSavePath;
    /**
     * 拍照结果的路径标识
     */
    private Uri imageUri;

    @BindView(R.id.qtb_upload_lisence) QMUITopBar mTopBar;
    @BindView(R.id.iv_car_license_positive) ImageView mPositionIv; //行驶证正页
    @BindView(R.id.iv_car_license_site) ImageView mSiteIv; //行驶证副页
    @BindView(R.id.qbtn_upload_car_licence_finish) QMUIRoundButton mRoundButton; //完成按钮
    /**
     * Shown only in look-only mode when neither a front nor a back path is stored.
     */
    @BindView(R.id.tv_never_upload_license) TextView mEmptyView;

    @Inject RxPermissions mRxPermissions; //请求权限
    /**
     * Not injected; showLoading creates a new dialog on each call, so hideLoading dismisses only
     * the most recent one.
     */
    private QMUITipDialog mTipDialog; //加载弹框

    /**
     * Stays null until an OCR reply has been fully parsed; the finish button returns whatever it
     * holds at that moment.
     */
    private MineCarResult mCarResult; //百度ocr识别行驶证信息的结果实体类

    /**
     * Leaves isJustLook at false and sets no arguments, so the upload controls are shown.
     */
    public static UploadDreiverLicenseFragment newInstance() {
        UploadDreiverLicenseFragment fragment = new UploadDreiverLicenseFragment();
        return fragment;
    }

    /**
     * isJustLook is also kept in the arguments, so an instance the system recreates keeps it.
     */
    public static UploadDreiverLicenseFragment newInstance(boolean isJustLook) {
        UploadDreiverLicenseFragment fragment = new UploadDreiverLicenseFragment();
        fragment.isJustLook = isJustLook;
        Bundle args = new Bundle();
        args.putBoolean("ARG_IS_JUST_LOOK", isJustLook);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAddCarComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_car_lisence, container, false);
        return attachToSwipeBack(view);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The field value is the default, so the stored argument wins after a restore and a
            // missing key keeps the field as it was.
            isJustLook = getArguments().getBoolean("ARG_IS_JUST_LOOK", isJustLook);
        }
        mTopBar.setTitle("上传行驶证照片");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> getActivity().onBackPressed());
        // In look-only mode the finish button is hidden, so no result is ever returned.
        mRoundButton.setVisibility(isJustLook ? View.GONE : View.VISIBLE);
        if (isJustLook) {
            mTopBar.setTitle("行驶证照片");
            String positionPath = SPUtils.getInstance().getString(SParamKey.LICENSE_FRONT);
            String sitePath = SPUtils.getInstance().getString(SParamKey.LICENSE_BACK);
            // Four cases on the two stored paths. If only one is present, that image is shown and
            // the other is hidden. If both are present, both load with their layout visibility
            // unchanged. If neither is present, both are hidden and the empty text is shown. Each
            // displayed image is disabled, so tapping it cannot open the picker.
            if (!StringUtils.isEmpty(positionPath) && StringUtils.isEmpty(sitePath)) { //只拍摄了正面
                mPositionIv.setEnabled(false);
                mPositionIv.setVisibility(View.VISIBLE);
                mSiteIv.setVisibility(View.GONE);
                GlideArms.with(this).load(positionPath).centerCrop().into(mPositionIv);
            } else if (StringUtils.isEmpty(positionPath) && !StringUtils.isEmpty(sitePath)) { //只拍摄了反面
                mSiteIv.setEnabled(false);
                mSiteIv.setVisibility(View.VISIBLE);
                mPositionIv.setVisibility(View.GONE);
                GlideArms.with(this).load(sitePath).centerCrop().into(mSiteIv);
            } else if (!StringUtils.isEmpty(positionPath) && !StringUtils.isEmpty(sitePath)) { //正反都拍摄了
                mPositionIv.setEnabled(false);
                mSiteIv.setEnabled(false);
                GlideArms.with(this).load(positionPath).centerCrop().into(mPositionIv);
                GlideArms.with(this).load(sitePath).centerCrop().into(mSiteIv);
            } else {
                mSiteIv.setVisibility(View.GONE);
                mPositionIv.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
            }
        }
        // Created on the thread running initData, so OCR messages sent from OkHttp's background
        // callback are handled on this thread, where the toast and button changes happen.
        mHandler = new Handler(){
            @Override
            public void handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case -1: //百度ocr识别未识别出内容
                        ToastUtils.showShort("行驶证识别失败,请重新上传");
                        // what -1 means the OCR reply held no recognized fields; the finish button
                        // stays disabled until a later recognition succeeds.
                        mRoundButton.setEnabled(false);
                        break;
                    case 1: //百度ocr识别成功
                        ToastUtils.showShort("行驶证识别成功");
                        mRoundButton.setEnabled(true);
                        break;
                }
            }
        };
    }

    @OnClick({R.id.iv_car_license_positive, R.id.iv_car_license_site, R.id.qbtn_upload_car_licence_finish})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_car_license_positive: //行驶证正面
                // Remembers which side was tapped; onActivityResult reads it to pick the target
                // ImageView and the side code 1 or 2.
                isPositiveImage = true;
                requestPermissions();
                break;
            case R.id.iv_car_license_site: //行驶证反面
                isPositiveImage = false;
                requestPermissions();
                break;
            case R.id.qbtn_upload_car_licence_finish:
                bundle = new Bundle();
                // mCarResult may still be null here if no OCR reply has been parsed. It is
                // returned under result code 1 before navigating back.
                bundle.putSerializable("EXTRA_KEY_LICENSE_RESULT", mCarResult);
                setFragmentResult(1, bundle);
                getActivity().onBackPressed();
                break;
        }
    }

    private void requestPermissions() {
        // With RxPermissions.request, granted is true only when all three permissions are granted;
        // otherwise a refusal toast is shown and no sheet opens.
        mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                ActionSheet.showSheet(getContext(), this, null);
            } else {
                ToastUtils.showShort("权限被拒绝");
            }
        });
    }

    @Override
    public void showLoading() {
        // Shows a loading dialog with the text "正在识别..." (recognizing).
        mTipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在识别...")
                .create();
        mTipDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mTipDialog != null) {
            mTipDialog.dismiss();
        }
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
    public Activity getActivityImp() {
        return getActivity();
    }

    @Override
    public void onClick(int whichButton) {
        switch (whichButton) {
            // The sheet's button codes 100 and 200 are reused as the activity request codes in
            // choosePic and takePic.
            case 100: //从相册选择
                choosePic();
                break;
            case 200: //拍照
                takePic();
                break;
            default:
                break;
        }
    }

    @Override
    public void post(Runnable runnable) {

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler;

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onGetCarTypeList(List<CarTypeResult> result) {

    }

    @Override
    public void onGetMyCarList(List<MineCarResult> result) {

    }

    /**
     * 从相册选择
     */
    public void choosePic() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 100 is matched in onActivityResult as the gallery branch.
        startActivityForResult(intent, 100);
    }

    /**
     * 拍照上传
     */
    public void takePic() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file name is the current time in milliseconds plus ".jpg", placed directly under the
        // external storage root.
        cameraPositiveSavePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");

        /*
         * 判断版本是否在7.0以上
         * 其实就是为了修复一个 FileUriExposedException
         * 在Android 7.0以后，直接使用本地真实路径的Uri被认为是不安全的，会抛出一个 FileUriExposedException 异常
         * 而 FileProvider 是一种特殊的内容提供器，采用了一种 content://<uri> 的方式保护我们的隐私
         */
        if (Build.VERSION.SDK_INT >= 24) {
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws.
            imageUri = FileProvider.getUriForFile(getActivity(), "com.renraren.tracking.fileProvider",
                    cameraPositiveSavePath);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(cameraPositiveSavePath);
        }

        // The camera app writes the photo to imageUri, so no image data comes back in the result
        // Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 200);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target and the tapped side, so a result that arrives after the
        // fragment is recreated still finds the photo and the right ImageView.
        if (savedInstanceState != null) {
            cameraPositiveSavePath = (File) savedInstanceState.getSerializable("camera_save_path");
            imageUri = savedInstanceState.getParcelable("camera_image_uri");
            isPositiveImage = savedInstanceState.getBoolean("is_positive_image");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the camera's target path survives if the system recreates the fragment while
        // the camera is open.
        outState.putSerializable("camera_save_path", cameraPositiveSavePath);
        outState.putParcelable("camera_image_uri", imageUri);
        outState.putBoolean("is_positive_image", isPositiveImage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path;
        //回调成功
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            //拍照
            if (Build.VERSION.SDK_INT >= 24) {
                path = String.valueOf(cameraPositiveSavePath);
            } else {
                path = imageUri.getEncodedPath();
            }
            if (isPositiveImage) { //正面照片
                // Side code 1 marks the front image in the presenter call below; the back branch
                // uses 2.
                isPositionUploadFinish = true;
                GlideArms.with(this).load(path).centerCrop().into(mPositionIv);
                mPresenter.requestQIToken(path, 1); //第二个参数: 1-正面 2-反面
            } else {
                isSiteUploadFinish = true;
                GlideArms.with(this).load(path).centerCrop().into(mSiteIv);
                mPresenter.requestQIToken(path, 2); //第二个参数: 1-正面 2-反面
            }
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            //从相册选择照片
            File file = UriUtils.uri2File(data.getData());
            // A gallery URI that UriUtils cannot turn into a File is ignored, with no message to
            // the user.
            if (file == null) {
                return;
            }
            if (isPositiveImage) {
                isPositionUploadFinish = true;
                GlideArms.with(this).load(file).centerCrop().into(mPositionIv);
                mPresenter.requestQIToken(file.getPath(), 1); //第二个参数: 1-正面 2-反面
            } else {
                isSiteUploadFinish = true;
                GlideArms.with(this).load(file).centerCrop().into(mSiteIv);
                mPresenter.requestQIToken(file.getPath(), 2); //第二个参数: 1-正面 2-反面
            }
        }
    }

    @Override
    public void uploadImgByOkHttp(String filePath) {
        OkHttpClient client = new OkHttpClient();
        // The access token is whatever string was stored under BAIDU_TOKEN; it is appended to the
        // query unchanged. The system property tracking.ocrurl points the OCR call elsewhere.
        String url = System.getProperty("tracking.ocrurl", Constant.DRIVER_LICENSE_RECOGNITION) + SPUtils.getInstance().getString(SParamKey.BAIDU_TOKEN);
        // imageToBase64 returns null for an empty path or a read failure, and requireNonNull below
        // then throws NullPointerException before any request is sent.
        String fileBase64 = imageToBase64(filePath);
        FormBody formBody = new FormBody.Builder()
                .add("image", Objects.requireNonNull(fileBase64))
                .add("detect_direction", "true") //是否检测图像朝向
                .build();
        Request request = new Request.Builder()
                .post(formBody)
                .url(url)
                .build();
        // enqueue runs the call asynchronously, so both callbacks run on an OkHttp thread, not the
        // main thread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
                mRoundButton.setEnabled(false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                hideLoading();
                String result = String.valueOf(response.body().string());
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt returns 0 when words_result_num is missing, so a reply without that
                    // key is treated as a failed recognition.
                    int numOfResult = jsonObject.optInt("words_result_num");
                    Message message = new Message();
                    if (numOfResult == 0) {
                        message.what = -1;
                        mHandler.sendMessage(message);
                        return;
                    } else {
                        // The success message is sent before the fields are parsed, so the button
                        // is enabled even when a later lookup throws.
                        message.what = 1;
                        mHandler.sendMessage(message);
                    }
                    // Each getJSONObject throws JSONException if its key is absent. That includes
                    // the two lookups whose results are discarded, so any missing field skips
                    // building mCarResult.
                    JSONObject resultJson = jsonObject.getJSONObject("words_result");
                    resultJson.getJSONObject("使用性质");
                    JSONObject jsonObject2 = resultJson.getJSONObject("发动机号码");
                    JSONObject jsonObject3 = resultJson.getJSONObject("号牌号码");
                    JSONObject jsonObject4 = resultJson.getJSONObject("所有人");
                    JSONObject jsonObject5 = resultJson.getJSONObject("注册日期");
                    JSONObject jsonObject6 = resultJson.getJSONObject("车辆识别代号");
                    resultJson.getJSONObject("车辆类型");
                    mCarResult = new MineCarResult();
                    // The image paths come from stored preferences, not from the OCR reply.
                    mCarResult.setFrontImg(SPUtils.getInstance().getString(SParamKey.LICENSE_FRONT));
                    mCarResult.setFaceImg(SPUtils.getInstance().getString(SParamKey.LICENSE_BACK));
                    mCarResult.setLicenseNum(jsonObject3.getString("words"));
                    mCarResult.setOwner(jsonObject4.getString("words"));
                    mCarResult.setVinNo(jsonObject6.getString("words"));
                    mCarResult.setEngineNo(jsonObject2.getString("words"));
                    // The passenger count is always set to 5, whatever the reply contains.
                    mCarResult.setPeopleNum(5);
                    // registerDate yyyy-MM-dd
                    String registerDate = jsonObject5.getString("words");
                    StringBuilder registerBuilder = new StringBuilder(registerDate);
                    // Turns an eight-digit date into dashed form. For example, "20150312" becomes
                    // "2015-0312" after the insert at 4, then "2015-03-12" after the insert at 7.
                    registerDate = registerBuilder.insert(4, "-").toString();
                    registerBuilder = new StringBuilder(registerDate);
                    registerDate = registerBuilder.insert(7, "-").toString();
                    mCarResult.setRegisterDate(registerDate);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 解析图片,转化成base64
     */
    private static String imageToBase64(String path) {
        // An empty or null path gives null without opening any file.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //读入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Returns null if opening or reading the file threw; the stream is closed in finally
        // either way.
        return result;
    }
}
