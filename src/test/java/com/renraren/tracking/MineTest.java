/*
 * Drives the Mine tab end to end under Robolectric. Each test logs in through the real login
 * screen, builds the main screen from the intent that login started, and switches to the Mine tab
 * before opening a sub-screen. The login and main controllers are kept in fields so tests can
 * later pause, resume or stop those screens, which is how they force a refresh or put the app in
 * the background. Each Mine sub-screen opened here arrives as a MineActivity taken from the intent
 * the tapped view started. Checks are made on its shown texts and, through token-based server
 * calls, on the stored account; push messages are simulated by broadcasting JPush intents and
 * draining the main looper.
 */
package com.renraren.tracking;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.renraren.tracking.app.base.ServiceContractActivity;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.ui.activity.BaseStatusActivity;
import com.renraren.tracking.mvp.ui.activity.LoginActivity;
import com.renraren.tracking.mvp.ui.activity.MainActivity;
import com.renraren.tracking.mvp.ui.activity.MineActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import cn.jpush.android.service.JPushMessageReceiver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab: profile, personal info, settings and security centre, hotline, push messages, status screen. */
public class MineTest extends AppTestCase {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can later pause and stop the login screen as well, as the
     * background-notification test does.
     */
    private ActivityController<LoginActivity> login;
    /**
     * Set by openMineTab; open and the tests that pause or resume the main screen need it to be
     * set first.
     */
    private ActivityController<MainActivity> main;

    /** Logs in on the login screen and shows the Mine tab of the main screen it opens. */
    private MainActivity openMineTab(String phone, String password) {
        login = Robolectric.buildActivity(LoginActivity.class).setup();
        logIn(login.get(), phone, password);
        // Login shows success by starting another screen, and the main screen is then built from
        // that very intent, so any extras login passed reach it.
        waitFor("the main screen", () -> peekStarted() != null);
        main = Robolectric.buildActivity(MainActivity.class, startedIntent(MainActivity.class)).setup();
        // The Mine tab is selected on the main screen itself, and open later clicks views of this
        // same activity.
        click(main.get(), R.id.tab_mine);
        return main.get();
    }

    /**
     * Profile, settings, messages and hotline are all reached by clicking a view on the main
     * screen and arrive as a MineActivity, so only the clicked id differs between them.
     */
    private MineActivity open(int id) {
        click(main.get(), id);
        return startedActivity(MineActivity.class);
    }

    private static String token() {
        // Returns an empty string once logged out, as the logout test checks; the tests pass it to
        // server calls to act as the logged-in user.
        return SPUtils.getInstance().getString(SParamKey.SP_LOGIN_TOKEN);
    }

    /** JPush's part: a notification arrives or is opened. */
    private void push(String action, String title, String content) {
        // Sent as an app-wide broadcast so the receiver the app has for JPush's actions handles
        // it, with title and content under JPush's own extra keys.
        app.sendBroadcast(new Intent(action).putExtra(JPushMessageReceiver.EXTRA_TITLE, title)
                .putExtra(JPushMessageReceiver.EXTRA_CONTENT, content));
        // Robolectric delivers the broadcast and runs the UI work it posts on the main looper;
        // idling it lets all of that finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mineTabShowsProfileAndGiftUntilThePackageIsBought() throws IOException {
        // The demo account has not bought the new-user package, so the gift icon is expected until
        // the purchase below.
        MainActivity activity = openMineTab(DEMO_PHONE, DEMO_PASSWORD);
        View gift = activity.findViewById(R.id.iv_new_gift);
        waitFor("the nickname", () -> texts(activity).contains("演示用户"));
        assertTrue(gift.isShown());

        // Buying on the server directly leaves the screen stale; pausing and resuming the main
        // screen is what must make it hide the icon.
        buy("newpackage/buy.do", token());
        main.pause().resume();
        waitFor("the gift icon to go", () -> !gift.isShown());
    }

    @Test
    public void arrivingPushIsStoredFlaggedAndListedNewestFirst() throws Exception {
        MainActivity activity = openMineTab(DEMO_PHONE, DEMO_PASSWORD);
        View dot = activity.findViewById(R.id.iv_mine_new_message);
        // No message has arrived yet, so the red dot starts hidden.
        assertFalse(dot.isShown());
        push(JPushMessageReceiver.ACTION_NOTIFICATION_RECEIVED, "年检提醒", "您的爱车年检即将到期");
        // Keeps the second push strictly later than the first, so the newest-first order checked
        // below is decided by arrival time.
        Thread.sleep(5);
        push(JPushMessageReceiver.ACTION_NOTIFICATION_RECEIVED, "洗车季", "洗车券限时发放");
        // Switching away and back makes the Mine tab show the unread state again; the dot is not
        // checked while the tab stays selected.
        click(activity, R.id.tab_used_car);
        click(activity, R.id.tab_mine);
        assertTrue(dot.isShown());

        // Opening the message list is what must clear the dot, which the final tab switch checks.
        MineActivity messages = open(R.id.iv_mine_information);
        List<String> texts = texts(messages);
        assertEquals("我的消息", texts.get(0));
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        // Each message takes three texts: date, title, content. With both pushes dated today,
        // items 1 to 6 are the second push and then the first, so newest first.
        assertEquals(Arrays.asList(today, "洗车季", "洗车券限时发放", today, "年检提醒", "您的爱车年检即将到期"),
                texts.subList(1, 7));
        click(activity, R.id.tab_used_car);
        click(activity, R.id.tab_mine);
        assertFalse(dot.isShown());
    }

    @Test
    public void openingNotificationShowsMessagesWhenAppIsInBackground() {
        openMineTab(DEMO_PHONE, DEMO_PASSWORD);
        // While the main screen is in the foreground, opening a notification starts nothing.
        push(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, "保养提醒", "该保养了");
        assertNull(peekStarted());

        // Stopping both screens puts the app in the background; the same opened notification must
        // now start the message list.
        main.pause().stop();
        login.pause().stop();
        push(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, "保养提醒", "该保养了");
        MineActivity messages = startedActivity(MineActivity.class);
        assertTrue(texts(messages).contains("我的消息"));
    }

    @Test
    public void editNicknameSexBirthdayAndAvatar() throws Exception {
        // A fresh account is registered so the edits do not change the shared demo user.
        String phone = register(unusedPhone(), "secret1");
        MainActivity activity = openMineTab(phone, "secret1");
        // The profile is seeded through the server; sex "1" is expected to show as 女 and the
        // birthday in slash form.
        call("user/update.do", token(), "nickName", "小明", "sex", "1", "birthday", "1990/01/01");
        MineActivity info = open(R.id.qmui_round_mine_head);
        waitFor("the profile", () -> texts(info).contains("1990/01/01"));
        assertTrue(texts(info).contains("女"));
        assertEquals("小明", text(info, R.id.et_register_nick_name));

        setText(info, R.id.et_register_nick_name, "小红");
        // Confirming the sex dialog straight away is expected to change the shown sex to 男, which
        // the server then stores as 0.
        click(info, R.id.ll_choice_char);
        tap(dialogView(), "确定");
        click(info, R.id.ll_mine_birthday);
        // DatePicker months are zero-based: updateDate(1995, 4, 3) is 3 May 1995, shown as
        // 1995-05-03 and saved as 1995/05/03.
        find(dialogView(), DatePicker.class, null).updateDate(1995, 4, 3);
        tap(dialogView(), "确定");
        assertTrue(texts(info).containsAll(Arrays.asList("男", "1995-05-03")));

        // The gallery's part: the picked photo comes back as a file Uri.
        File photo = png("photo.png");
        choosePhoto(info, R.id.qmui_round_mine_head, photo);
        // The upload's answer reaches the screen a moment after the file is stored: save until the avatar goes too.
        waitFor("the upload", () -> {
            click(info, R.id.qbtn_save_mine_info);
            return userInfo(token()).get("avatar").getAsString().startsWith(server.baseUrl());
        });
        waitFor("the tip", () -> latestDialogTexts().contains("信息已更新"));
        JsonObject user = userInfo(token());
        assertEquals("小红", user.get("nickName").getAsString());
        assertEquals(0, user.get("sex").getAsInt());
        assertEquals("1995/05/03", user.get("birthday").getAsString());
        // The stored avatar URL is downloaded and compared byte for byte with the picked file.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), download(user.get("avatar").getAsString()));

        // Pausing and resuming the main screen makes the Mine tab reload and show the saved
        // nickname.
        main.pause().resume();
        waitFor("the new nickname on the Mine tab", () -> texts(activity).contains("小红"));
    }

    @Test
    public void settingsClearCacheCheckVersionAndShowAgreement() throws IOException {
        // With both versions set to 1.0.0, the check below must report that the app is already up
        // to date.
        server.setVersions("1.0.0", "1.0.0");
        File cached = new File(app.getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 100 × 1024 zero bytes in the cache directory give the cache size a nonzero value;
            // after clearing it must read 0.0K and the file must be gone.
            out.write(new byte[100 * 1024]);
        }
        openMineTab(DEMO_PHONE, DEMO_PASSWORD);
        MineActivity settings = open(R.id.iv_mine_seeting);
        TextView size = settings.findViewById(R.id.tv_cache_size);
        assertNotEquals("0.0K", size.getText().toString());
        tap(settings, "清除缓存");
        assertEquals("0.0K", size.getText().toString());
        assertFalse(cached.exists());

        tap(settings, "版本号");
        waitFor("the answer", () -> "当前已是最新版本".equals(toast()));
        // No update dialog appears, so its 立即更新 button is absent.
        assertFalse(texts(settings).contains("立即更新"));

        tap(settings, "用户协议与隐私协议");
        ServiceContractActivity agreement = startedActivity(ServiceContractActivity.class);
        assertTrue(texts(agreement).contains("用户协议与隐私协议"));
        // The agreement screen must show the whole service_contract string resource.
        assertTrue(texts(agreement).contains(agreement.getString(R.string.service_contract)));
    }

    @Test
    public void versionCheckOffersOrForcesTheUpdate() {
        openMineTab(DEMO_PHONE, DEMO_PASSWORD);
        MineActivity settings = open(R.id.iv_mine_seeting);
        // Set after the screen opens, so the version check reads it on the tap; with 1.1.0 and
        // 1.0.0 the dialog offers 以后再说 and closes on it.
        server.setVersions("1.1.0", "1.0.0");
        tap(settings, "版本号");
        waitFor("the update dialog", () -> texts(settings).contains("以后再说"));
        tap(settings, "以后再说");
        assertFalse(texts(settings).contains("立即更新"));

        // With 2.0.0 and 1.5.0 the dialog offers only 立即更新, and that button opens the download
        // link in the browser.
        server.setVersions("2.0.0", "1.5.0");
        tap(settings, "版本号");
        waitFor("the update dialog", () -> texts(settings).contains("立即更新"));
        assertFalse(texts(settings).contains("以后再说"));
        tap(settings, "立即更新");
        assertBrowsed("http://download.example/tracking-latest.apk");
    }

    /**
     * Both callers register their account with the password secret1, which this helper logs in
     * with.
     */
    private MineActivity openSecurityCentre(String phone) {
        openMineTab(phone, "secret1");
        MineActivity settings = open(R.id.iv_mine_seeting);
        tap(settings, "安全中心");
        return settings;
    }

    @Test
    public void changePasswordChecksConfirmationAndOldPassword() throws IOException {
        String phone = register(unusedPhone(), "secret1");
        MineActivity safe = openSecurityCentre(phone);
        tap(safe, "修改密码");
        View submit = safe.findViewById(R.id.qbtn_reset_password);
        setText(safe, R.id.et_old_password, "secret1");
        setText(safe, R.id.et_new_password, "secret2");
        // Submit stays disabled while the confirmation field is still empty.
        assertFalse(submit.isEnabled());
        setText(safe, R.id.et_sure_new_pawword, "secret3");
        // The mismatch is refused in a dialog, and the old password is still correct at this
        // point.
        click(safe, R.id.qbtn_reset_password);
        assertTrue(latestDialogTexts().contains("密码输入不一致"));

        setText(safe, R.id.et_sure_new_pawword, "secret2");
        // A wrong old password gets past the local checks, and the server's refusal 原密码错误 must
        // appear on the screen.
        setText(safe, R.id.et_old_password, "wrong");
        click(safe, R.id.qbtn_reset_password);
        waitFor("the refusal", () -> texts(safe).contains("原密码错误"));

        setText(safe, R.id.et_old_password, "secret1");
        click(safe, R.id.qbtn_reset_password);
        waitFor("the security centre again", () -> texts(safe).contains("修改绑定手机号"));
        assertTrue(latestDialogTexts().contains("设置成功"));
        // A server login with the new password returns code "0", so the change was saved.
        assertEquals("0", call("user/login.do", null, "phoneNo", phone, "password", "secret2").get("code").getAsString());
    }

    @Test
    public void changeBoundPhoneWithSmsCode() throws IOException {
        String phone = register(unusedPhone(), "secret1");
        String newPhone = unusedPhone();
        MineActivity safe = openSecurityCentre(phone);
        tap(safe, "修改绑定手机号");
        // An empty field and then a seven-digit number are both refused before any code is
        // requested.
        click(safe, R.id.qbtn_rechage_get_code);
        assertTrue(latestDialogTexts().contains("请输入手机号"));
        setText(safe, R.id.et_rechange_phone, "1370000");
        click(safe, R.id.qbtn_rechage_get_code);
        assertTrue(latestDialogTexts().contains("手机号格式有误"));

        setText(safe, R.id.et_rechange_phone, newPhone);
        click(safe, R.id.qbtn_rechage_get_code);
        // The test server records the code it would text, which is read back here and typed in.
        waitFor("the SMS code", () -> server.codeFor(newPhone) != null);
        setText(safe, R.id.et_rechange_code, server.codeFor(newPhone));
        click(safe, R.id.qbtn_rechange_sure);
        waitFor("the security centre again", () -> texts(safe).contains("修改密码"));
        assertTrue(latestDialogTexts().contains("修改成功"));
        // The new number is also kept locally as the login phone, and the server accepts it with
        // the unchanged password.
        assertEquals(newPhone, SPUtils.getInstance().getString(SParamKey.SP_LOGIN_PHONE));
        assertEquals("0", call("user/login.do", null, "phoneNo", newPhone, "password", "secret1").get("code").getAsString());
    }

    @Test
    public void logOutForgetsTheTokenAndOpensLogin() {
        openMineTab(DEMO_PHONE, DEMO_PASSWORD);
        MineActivity settings = open(R.id.iv_mine_seeting);
        click(settings, R.id.qbtn_login_out);
        assertEquals("", token());
        Intent intent = startedIntent(LoginActivity.class);
        // The flags must be exactly these two, so the login screen replaces the whole task and
        // Back cannot return to the logged-in screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void hotlineScreenCallsTheNumberTheMainScreenKeeps() {
        openMineTab(DEMO_PHONE, DEMO_PASSWORD);
        // The main screen fetches and stores the hotline number, and the hotline screen shows that
        // stored value, so it must be present before the screen opens.
        waitFor("the hotline", () -> !SPUtils.getInstance().getString(SParamKey.HOT_LINE_PHONE).isEmpty());
        MineActivity service = open(R.id.tv_mine_service);
        assertTrue(texts(service).contains("客服服务热线：4008001234"));
        click(service, R.id.qbtn_cal_service);
        assertDialled("4008001234");
        click(service, R.id.qbtn_cancel_service);
        assertTrue(service.isFinishing());
    }

    @Test
    public void deniedPermissionsShowTheirTip() {
        // Both permissions are denied up front: CALL_PHONE for the hotline's call button and
        // CAMERA for the avatar.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
        openMineTab(DEMO_PHONE, DEMO_PASSWORD);
        MineActivity service = open(R.id.tv_mine_service);
        click(service, R.id.qbtn_cal_service);
        // The runtime permission request is answered with a refusal, and the refusal tip is a
        // toast.
        denyAsked(service);
        assertEquals("权限被拒绝", toast());
        // Drains every started intent and checks that none is a call, so the number was never
        // dialled.
        for (Intent next; (next = nextStarted()) != null; ) {
            assertNotEquals(Intent.ACTION_CALL, next.getAction());
        }

        // Clears the first toast so the next check can only pass on a new one.
        ShadowToast.reset();
        MineActivity info = open(R.id.qmui_round_mine_head);
        waitFor("the profile", () -> texts(info).contains("演示用户"));
        click(info, R.id.qmui_round_mine_head);
        denyAsked(info);
        assertEquals("权限被拒绝", toast());
        // No shown dialog may offer 从相册选择, so the photo source chooser never opened.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertNull(find(dialog.getWindow().getDecorView(), TextView.class, "从相册选择"));
        }
    }

    @Test
    public void statusScreenShowsWhatItIsGiven() {
        // Built straight from an intent with the four extras and no login, so the screen has only
        // these extras to show.
        Intent intent = new Intent(app, BaseStatusActivity.class)
                .putExtra(BaseStatusActivity.EXTRA_KEY_TITLE, "提交成功")
                .putExtra(BaseStatusActivity.EXTRA_KEY_CONTENT, "资料已提交")
                .putExtra(BaseStatusActivity.EXTRA_KEY_CONTENT_HINT, "审核结果将以消息通知您")
                .putExtra(BaseStatusActivity.EXTRA_KEY_RESOURCE_ID, R.drawable.image_mail_audit);
        BaseStatusActivity status = Robolectric.buildActivity(BaseStatusActivity.class, intent).setup().get();
        assertTrue(texts(status).containsAll(Arrays.asList("提交成功", "资料已提交", "审核结果将以消息通知您")));
        ImageView image = status.findViewById(R.id.iv_base_status);
        // Robolectric records the resource a drawable was created from, and this identifies the
        // image passed in the extra.
        assertEquals(R.drawable.image_mail_audit, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
