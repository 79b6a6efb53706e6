/*
 * Drives the annual-inspection screens end to end against the stub server. Helpers create a
 * signed-in user, a car and a submitted review through direct backend calls. The tests then open
 * the reserve page from the home screen and act on it through views, dialogs and activity results.
 * Each test checks both what the screen shows and what the server stored. The status shown depends
 * on server state at the moment the mail button is tapped, so setup calls must come before
 * openReserve or before the next statusAfterMailTap.
 */
package com.renraren.tracking;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.ui.activity.AnnualActivity;
import com.renraren.tracking.mvp.ui.activity.MainActivity;
import com.renraren.tracking.mvp.ui.activity.PayOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Annual inspection (预约年审): the reserve page, the mail-in form, the review's status, paying and the offline stations. */
public class AnnualTest extends AppTestCase {

    /** Logs in a new user with one car of this VIN; returns the token. */
    private static String userWithCar(String vin) throws IOException {
        String token = signIn();
        // Only the VIN varies between callers; the review compares its certificate number with the
        // end of this VIN.
        call("usercar/save.do", token, "licenseNum", "赣L30001", "owner", "王五", "vinNo", vin, "engineNo", "",
                "carType", "1", "usageType", "11", "peopleNum", "5", "registerDate", "2020/05/10", "insuranceDate", "2024/05/10");
        return token;
    }

    /**
     * Posts a complete review form directly. The image fields are URLs on the image host, so
     * nothing is uploaded. A certificateNo of "123456" matches a VIN such as LFV2A21K0G3123456,
     * whose last six characters are 123456.
     */
    private static void submitReview(String token, String certificateNo) throws IOException {
        call("mchreview/save.do", token, "name", "王五", "phoneNo", "13900001111", "address", "鹰潭市月湖区1号",
                "certificateNo", certificateNo, "drivingLicFront", "http://images.example/a", "drivingLicFace", "http://images.example/b",
                "insuranceImg", "http://images.example/c");
    }

    /** From the home screen, 年审: the reserve page once the review query has answered. */
    private static AnnualActivity openReserve() {
        MainActivity main = openMain();
        // The tap on 年审 must wait until the car list has loaded, which is when IS_ADD_CAR turns
        // true.
        waitFor("the car list", () -> SPUtils.getInstance().getBoolean(SParamKey.IS_ADD_CAR));
        click(main, R.id.tv_annual);
        AnnualActivity annual = waitForActivity(AnnualActivity.class);
        // The mail button stays disabled until the review query answers, so its enabled state
        // marks when the page knows the review's status.
        waitFor("the review query", () -> annual.findViewById(R.id.qbtn_annual_mail).isEnabled());
        return annual;
    }

    /**
     * Tests change the review or car on the server between calls and expect the new status here.
     * The returned list is a fresh snapshot taken once the status text has appeared.
     */
    private static List<String> statusAfterMailTap(AnnualActivity annual, String status) {
        click(annual, R.id.qbtn_annual_mail);
        waitFor(status, () -> texts(annual).contains(status));
        return texts(annual);
    }

    @Test
    public void paidReviewLetsTheMailButtonOpenANewForm() throws IOException {
        String token = signIn(DEMO_PHONE, DEMO_PASSWORD);
        submitReview(token, "123456");
        // buy adds payType 3 and asserts code 0, so the review is paid before the page opens.
        buy("mchreview/buy.do", token);

        AnnualActivity annual = openReserve();
        assertTrue(texts(annual).contains("预约年审"));
        // The default passed is true, so this only holds if the page stored false for the paid
        // review.
        assertFalse(SPUtils.getInstance().getBoolean(SParamKey.SP_MAIL_CHECK, true));
        click(annual, R.id.qbtn_annual_mail);
        assertTrue(texts(annual).contains("邮寄办理"));
    }

    /** Taps a photo slot, picks the camera in the sheet and plays the camera: it writes the photo to the given Uri. */
    private static void takePhoto(Activity activity, int slot, File png) throws IOException {
        click(activity, slot);
        tap(dialogView(), "拍照");
        // The camera is started for a result, so its intent is on the activity's own list rather
        // than the application's.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // The file the FileProvider Uri stands for ("external" is the root of external storage).
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.renraren.tracking.fileProvider", output.getAuthority());
        // Only the Uri's last path segment is used under external storage. REPLACE_EXISTING lets a
        // later photo of the same name overwrite an earlier one.
        Files.copy(png.toPath(), new File(Environment.getExternalStorageDirectory(), output.getLastPathSegment()).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        // The data intent is null: the photo exists only in the file, so the activity has to read
        // back the Uri it asked for.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /** Taps submit: the tip it shows, or null when the form passed its checks. */
    private static String submit(Activity activity) {
        // A new dialog after the tap means a tip was shown. For example, 3 dialogs before and 4
        // after returns the new dialog's first text, while an unchanged count returns null.
        int shown = ShadowDialog.getShownDialogs().size();
        click(activity, R.id.qbtn_annual_submit);
        return ShadowDialog.getShownDialogs().size() == shown ? null : latestDialogTexts().get(0);
    }

    /** The photo uploads run in the background: taps submit again until the tip moves on past this one. */
    private static String submitAfterUpload(Activity activity, String waiting) {
        // A one-slot array lets the lambda keep each submit's tip for the return after the wait.
        String[] tip = new String[1];
        // Each poll submits again. A null result also differs from waiting, so the loop ends on
        // the next tip or on a passing submit. For example, waiting on 请上传行驶证正面照片 ends when
        // 请上传行驶证反面照片 shows.
        waitFor("the upload", () -> !waiting.equals(tip[0] = submit(activity)));
        return tip[0];
    }

    @Test
    public void mailInFormChecksEachFieldAndPhotoInTurnThenSubmits() throws IOException {
        String token = userWithCar("LFV2A21K0G3654321");
        AnnualActivity annual = openReserve();
        click(annual, R.id.qbtn_annual_mail);

        // Submit stops at the first missing or invalid field: licence, name, phone, address, then
        // the three photos. So each step fills one field and expects the next tip.
        assertEquals("行驶证输入有误", submit(annual));
        setText(annual, R.id.et_annual_car_id, "65432");
        // Five characters still fail the licence check, while six pass and move the check on to
        // the name.
        assertEquals("行驶证输入有误", submit(annual));
        setText(annual, R.id.et_annual_car_id, "654321");
        assertEquals("请输入姓名", submit(annual));
        setText(annual, R.id.et_annual_name, "王五");
        assertEquals("请填写电话", submit(annual));
        setText(annual, R.id.et_annual_phone, "13900001111");
        assertEquals("请填写住址", submit(annual));
        setText(annual, R.id.et_annual_address, "鹰潭市月湖区1号");
        assertEquals("请上传行驶证正面照片", submit(annual));

        // The front file is kept so its bytes can be compared with what the server stored.
        File front = png("front.png", "Comment", "front");
        choosePhoto(annual, R.id.iv_driving_license_one, front);
        assertEquals("请上传行驶证反面照片", submitAfterUpload(annual, "请上传行驶证正面照片"));
        choosePhoto(annual, R.id.iv_driving_license_two, png("back.png", "Comment", "back"));
        assertEquals("请上传交强险副本照片", submitAfterUpload(annual, "请上传行驶证反面照片"));
        // The insurance photo goes through the camera and the other two through the gallery, so
        // both ways of picking a photo are used.
        takePhoto(annual, R.id.iv_driving_insurance, png("insurance.png", "Comment", "insurance"));
        submitAfterUpload(annual, "请上传交强险副本照片");

        waitFor("the status page", () -> texts(annual).contains("资料审核查询"));
        // Opened without a query, it shows the form just sent as under review, with nothing to pay.
        assertTrue(texts(annual).contains("正在审核中..."));
        assertFalse(texts(annual).contains("立即支付"));
        // After a fresh submission the flag reads true, the opposite of the paid case.
        assertTrue(SPUtils.getInstance().getBoolean(SParamKey.SP_MAIL_CHECK));
        JsonObject review = call("mchreview/get.do", token).getAsJsonObject("result");
        assertEquals(2, review.get("status").getAsInt());
        assertEquals("654321", review.get("certificateNo").getAsString());
        // Byte-for-byte equality shows the upload sent the picked photo unchanged.
        assertArrayEquals(Files.readAllBytes(front.toPath()), storedImage(review.get("drivingLicFront").getAsString()));
    }

    @Test
    public void statusPageFollowsTheReviewAndAnApprovedOneGoesToPay() throws IOException {
        // No VIN on file yet: the review waits.
        String token = userWithCar("");
        submitReview(token, "654321");
        AnnualActivity annual = openReserve();
        List<String> reviewing = statusAfterMailTap(annual, "正在审核中...");
        assertFalse(reviewing.contains("立即支付"));
        assertTrue(SPUtils.getInstance().getBoolean(SParamKey.SP_MAIL_CHECK));
        // Going back returns to the reserve page so the mail button can be tapped again for the
        // next status.
        annual.onBackPressed();

        // The VIN added does not end in the given 6 characters.
        JsonObject car = call("usercar/list.do", token).getAsJsonArray("result").get(0).getAsJsonObject();
        // update.do takes the car's id and every field again. The new VIN ends in 123456, not in
        // the submitted 654321.
        call("usercar/update.do", token, "id", car.get("id").getAsString(), "licenseNum", "赣L30001", "owner", "王五",
                "vinNo", "LFV2A21K0G3123456", "engineNo", "", "carType", "1", "usageType", "11", "peopleNum", "5",
                "registerDate", "2020/05/10", "insuranceDate", "2024/05/10");
        List<String> refused = statusAfterMailTap(annual, "资料审核失败");
        assertTrue(refused.contains("您提交的资料审核失败，原因行驶证后6位与您添加的车辆不符"));
        assertFalse(refused.contains("立即支付"));
        annual.onBackPressed();

        // 123456 now matches the VIN's last six characters, so the next tap shows success and the
        // pay button.
        submitReview(token, "123456");
        statusAfterMailTap(annual, "资料审核成功");
        click(annual, R.id.qbtn_annual_pay);
        Intent pay = startedIntent(PayOrderActivity.class);
        // The pay button passes PAY_TYPE 2 for this payment.
        assertEquals(2, pay.getIntExtra(Constant.PAY_TYPE, 0));
    }

    @Test
    public void offlineStationOpensInInfoOnlyModeWithCallAndNotes() throws IOException {
        // The token is not needed here, because signIn has already stored it in SPUtils for the
        // app.
        userWithCar("");
        // A last known network location gives the page a position to list stations around.
        locate(LocationManager.NETWORK_PROVIDER, 28.205, 116.83);
        AnnualActivity annual = openReserve();
        click(annual, R.id.qbtn_annual_outline);
        RecyclerView rows = annual.findViewById(R.id.rv_shop_location);
        waitFor("the stations", () -> rows.getChildCount() == 3);
        assertTrue(texts(annual).contains("选择检查站"));
        // In this mode the search box is hidden and the top-right button is never added, so
        // findViewById returns null.
        assertFalse(annual.findViewById(R.id.et_check_point_search).isShown());
        assertEquals(null, annual.findViewById(R.id.qmui_top_right_btn));

        rows.getChildAt(0).performClick();
        waitFor("the station page", () -> texts(annual).contains("联系电话：0701-6200002"));
        // Settle and the service choice are hidden, leaving only the station's information.
        assertFalse(annual.findViewById(R.id.qbtn_settle).isShown());
        assertFalse(annual.findViewById(R.id.rg_shop_service).isShown());

        click(annual, R.id.tv_shop_phone);
        // CALL_PHONE is granted before each test, so the tap starts ACTION_CALL without a
        // permission prompt.
        assertDialled("0701-6200002");

        click(annual, R.id.ll_year_check_attention);
        View close = annual.findViewById(R.id.iv_year_check_close_dialog);
        assertTrue(close.isShown());
        close.performClick();
        // Closing removes the notes' view rather than hiding it, so the wait is for findViewById
        // to return null.
        waitFor("the notes to close", () -> annual.findViewById(R.id.iv_year_check_close_dialog) == null);
    }
}
