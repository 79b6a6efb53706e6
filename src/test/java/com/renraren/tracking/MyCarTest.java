/*
 * Covers adding, viewing and editing the user's car. Each test signs in, opens the main screen and
 * reaches the car from the Mine tab or from the home car status row. The new account gets
 * AddCarActivity's add form, while an account with a car sees its details in MineActivity or in
 * AddCarActivity. Form entry goes through pick and pickDate, which work the app's list and date
 * dialogs. Each submission is checked first by its tip and then by reading the first car back from
 * the server.
 */
package com.renraren.tracking;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.ui.activity.AddCarActivity;
import com.renraren.tracking.mvp.ui.activity.MainActivity;
import com.renraren.tracking.mvp.ui.activity.MineActivity;
import com.renraren.tracking.mvp.ui.fragment.UploadDreiverLicenseFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My car: add it (by hand or from licence photos), view it from Home and Mine, edit it, view the licence photos. */
public class MyCarTest extends AppTestCase {

    @Test
    public void addCarChecksEachFieldInOrderThenShowsTheCar() throws Exception {
        // The car row that shows the demo user's car in a MineActivity opens the add form for this
        // new account.
        String token = signIn();
        MainActivity main = openMain();
        click(main, R.id.tab_mine);
        click(main, R.id.tv_mine_car);
        AddCarActivity a = waitForActivity(AddCarActivity.class);
        assertTrue(texts(a).contains("添加车辆"));

        // Each submit is refused with the tip for the first empty field only, so filling the
        // fields in order walks through every check.
        submitShows(a, "请填写车牌号");
        setText(a, R.id.et_license_number, "赣L88888");
        submitShows(a, "请选择车辆类型");
        pick(a, R.id.ll_car_type, "大型汽车");
        submitShows(a, "请填写所有人");
        setText(a, R.id.et_car_owner, "李四");
        submitShows(a, "请选择使用性质");
        pick(a, R.id.ll_car_user_type, "营运");
        submitShows(a, "请选择注册日期");
        // pickDate takes a one-based month: 2020, 3, 15 is 15 March, shown as 2020/03/15.
        pickDate(a, R.id.rl_car_register, 2020, 3, 15);
        submitShows(a, "请选择保险开始日期");
        pickDate(a, R.id.rl_car_insurance, 2024, 1, 10);
        submitShows(a, "请填写核定人数");
        // A people count of 0 is refused with the same tip as an empty one.
        setText(a, R.id.et_car_people_number, "0");
        submitShows(a, "请填写核定人数");
        setText(a, R.id.et_car_people_number, "7");
        setText(a, R.id.et_car_code, "LVIN0000000000088");
        setText(a, R.id.et_car_engine_number, "E88888");

        submitAndShowMyCar(a, "添加成功");
        assertTrue(texts(a).containsAll(asList("我的车辆", "赣L88888", "大型汽车", "李四", "营运", "LVIN0000000000088", "2020/03/15", "7", "E88888")));
        JsonObject car = firstCar(token);
        assertEquals("2024/01/10", car.get("insuranceDate").getAsString());
        // The server keeps type and usage as codes: 大型汽车 is 2 and 营运 is 12, while the edit test
        // saves 1 and 11 for 小型汽车 and 非营运.
        assertEquals(2, car.get("carType").getAsInt());
        assertEquals(12, car.get("usageType").getAsInt());
    }

    @Test
    public void licencePhotoFillsTheFormAndIsShownWithTheCar() throws Exception {
        String token = signIn();
        click(openMain(), R.id.ll_home_car_status);
        AddCarActivity a = waitForActivity(AddCarActivity.class);
        // The recognition token must be stored before any photo is chosen.
        waitFor("the OCR token", () -> !SPUtils.getInstance().getString(SParamKey.BAIDU_TOKEN).isEmpty());
        click(a, R.id.rl_add_car_driving_licence);
        waitFor("the upload page", () -> texts(a).contains("上传行驶证照片"));
        View finish = a.findViewById(R.id.qbtn_upload_car_licence_finish);

        // A photo without licence text: nothing is recognised and finish is disabled.
        choosePhoto(a, R.id.iv_car_license_site, png("back.png"));
        waitFor("the refusal", () -> "行驶证识别失败,请重新上传".equals(toast()));
        assertFalse(finish.isEnabled());

        // The front photo carries label and value pairs; the recognised values must reappear in
        // the form, with 20150601 shown as 2015-06-01 and stored as 2015/06/01.
        File front = png("front.png", "号牌号码", "赣L66666", "车辆类型", "小型轿车", "所有人", "陈七", "使用性质", "非营运",
                "车辆识别代号", "LVIN0000000000066", "发动机号码", "E66666", "注册日期", "20150601");
        choosePhoto(a, R.id.iv_car_license_positive, front);
        waitFor("the recognised licence", () -> "行驶证识别成功".equals(toast()) && finish.isEnabled());
        // The page reads the reply's fields after it has shown the tip.
        Fragment upload = a.getSupportFragmentManager().findFragmentByTag(UploadDreiverLicenseFragment.class.getName());
        // mCarResult is private, so it is read by reflection; waiting until it is non-null keeps
        // finish from being pressed before the fields exist.
        Field result = UploadDreiverLicenseFragment.class.getDeclaredField("mCarResult");
        result.setAccessible(true);
        waitFor("the licence fields", () -> {
            try {
                return result.get(upload) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // The photo went to the upload host under the key the app keeps.
        String frontUrl = SPUtils.getInstance().getString(SParamKey.LICENSE_FRONT);
        // The stored image is fetched by its saved URL and must match the picked file byte for
        // byte.
        assertArrayEquals(Files.readAllBytes(front.toPath()), storedImage(frontUrl));

        click(a, R.id.qbtn_upload_car_licence_finish);
        waitFor("the filled form", () -> texts(a).contains("添加车辆"));
        assertEquals("赣L66666", text(a, R.id.et_license_number));
        assertEquals("陈七", text(a, R.id.et_car_owner));
        assertEquals("LVIN0000000000066", text(a, R.id.et_car_code));
        assertEquals("E66666", text(a, R.id.et_car_engine_number));
        assertEquals("2015-06-01", text(a, R.id.et_car_register));
        // A count of 5 is expected, although the photo has no pair for it.
        assertEquals("5", text(a, R.id.et_car_people_number));

        // Type, usage and insurance date are still chosen by hand after the form is filled.
        pick(a, R.id.ll_car_type, "小型汽车");
        pick(a, R.id.ll_car_user_type, "非营运");
        pickDate(a, R.id.rl_car_insurance, 2023, 8, 1);
        submitAndShowMyCar(a, "添加成功");
        JsonObject car = firstCar(token);
        assertEquals("2015/06/01", car.get("registerDate").getAsString());
        // The saved car keeps the uploaded front photo's URL.
        assertEquals(frontUrl, car.get("frontImg").getAsString());

        click(a, R.id.qmui_rl_my_car);
        waitFor("the licence photos", () -> texts(a).contains("行驶证照片") && a.findViewById(R.id.iv_car_license_positive).isShown());
        // With a photo uploaded, the licence page shows the photo and hides the no-photo notice.
        assertFalse(a.findViewById(R.id.tv_never_upload_license).isShown());
    }

    @Test
    public void myCarFromMineShowsFirstCarAndNoLicencePhotosYet() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        MainActivity main = openMain();
        // The row is tapped only after the main screen has set this flag, so it opens the car
        // view.
        waitFor("the car list", () -> SPUtils.getInstance().getBoolean(SParamKey.IS_ADD_CAR));
        click(main, R.id.tab_mine);
        click(main, R.id.tv_mine_car);
        MineActivity mine = waitForActivity(MineActivity.class);
        waitFor("the car", () -> texts(mine).containsAll(asList("赣L12345", "小型汽车", "张三", "非营运",
                "LSVNV2182E2123456", "2019/06/15", "5", "E123456")));

        click(mine, R.id.qmui_rl_my_car);
        // The demo car has no licence photos, so the notice is shown and the photo view is hidden.
        waitFor("the licence photos page", () -> texts(mine).contains("行驶证照片") && mine.findViewById(R.id.tv_never_upload_license).isShown());
        assertFalse(mine.findViewById(R.id.iv_car_license_positive).isShown());
    }

    @Test
    public void myCarFromHomeIsEditedAndARefusalShowsTheServersReason() throws Exception {
        String token = signIn();
        // Two cars are saved through the server; the first, 赣L10001, is the one shown and edited.
        for (String plate : new String[]{"赣L10001", "赣L10002"}) {
            call("usercar/save.do", token, "licenseNum", plate, "owner", "王五", "vinNo", "VIN1", "engineNo", "ENG1", "carType", "1",
                    "usageType", "11", "peopleNum", "5", "registerDate", "2018/05/20", "insuranceDate", "2023/05/20");
        }
        MainActivity main = openMain();
        waitFor("the car list", () -> SPUtils.getInstance().getBoolean(SParamKey.IS_ADD_CAR));
        click(main, R.id.ll_home_car_status);
        AddCarActivity a = waitForActivity(AddCarActivity.class);
        waitFor("my car", () -> texts(a).containsAll(asList("我的车辆", "赣L10001", "小型汽车", "王五", "非营运", "VIN1", "2018/05/20", "ENG1")));

        click(a, R.id.iv_modify_me_car);
        waitFor("the edit form", () -> texts(a).containsAll(asList("编辑车辆", "小型汽车", "非营运", "2018/05/20")));
        assertEquals("王五", text(a, R.id.et_car_owner));
        // The other car's plate makes the server refuse the update, and its reason appears in a
        // dialog.
        setText(a, R.id.et_license_number, "赣L10002");
        click(a, R.id.qbtn_add_car_submit);
        waitFor("the refusal", () -> latestDialogTexts().contains("该车辆已添加"));

        // Restoring the plate lets the update through with the new owner and count.
        setText(a, R.id.et_license_number, "赣L10001");
        setText(a, R.id.et_car_owner, "赵六");
        setText(a, R.id.et_car_people_number, "7");
        submitAndShowMyCar(a, "车辆已更新");
        assertTrue(texts(a).containsAll(asList("赣L10001", "赵六", "7")));
        JsonObject car = firstCar(token);
        assertEquals("赵六", car.get("owner").getAsString());
        assertEquals(7, car.get("peopleNum").getAsInt());
    }

    // ---- the user's part in dialogs ----

    private static void submitShows(Activity a, String tip) {
        // The tip also serves as the assertion message, so a failure names the field that was
        // expected.
        click(a, R.id.qbtn_add_car_submit);
        assertTrue(tip, latestDialogTexts().contains(tip));
    }

    /** Submits, waits for the tip and the 1.5 s after it, and for the car page it opens. */
    private static void submitAndShowMyCar(Activity a, String tip) {
        click(a, R.id.qbtn_add_car_submit);
        waitOutTip(tip);
        // The car page is recognised by its 我的车辆 title in the same activity.
        waitFor("my car", () -> texts(a).contains("我的车辆"));
    }

    /** Opens the picker of the row (once the types have loaded) and taps the label. */
    private static void pick(Activity a, int row, String label) {
        // Records the dialog shown before the click; a different latest dialog means the picker
        // opened.
        Dialog before = ShadowDialog.getLatestDialog();
        waitFor("the picker", () -> {
            // Clicks on every evaluation, so the row is tapped again until the picker appears.
            click(a, row);
            return ShadowDialog.getLatestDialog() != before;
        });
        ListView list = find(dialogView(), ListView.class, null);
        int i = 0;
        // Linear search for the label, which must be one of the list's items.
        while (!label.equals(list.getItemAtPosition(i))) {
            i++;
        }
        // performItemClick needs the row's view; a fresh one from the adapter is passed, with the
        // position also used as id.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        // Runs the UI work the selection posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickDate(Activity a, int row, int year, int month, int day) {
        click(a, row);
        // DatePicker months are zero-based, so one is taken off the one-based month.
        find(dialogView(), DatePicker.class, null).updateDate(year, month - 1, day);
        tap(dialogView(), "确定");
    }

    private static JsonObject firstCar(String token) throws IOException {
        // Takes item 0 of the result list; the tests rely on it being the car just added or
        // edited.
        return call("usercar/list.do", token).getAsJsonArray("result").get(0).getAsJsonObject();
    }
}
