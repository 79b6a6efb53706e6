package com.renraren.tracking;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.stub.StubServer;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the stub server runs on a free loopback port and the app is pointed at
 * it before the application starts. The app's requests run on real threads; waitFor idles the
 * main looper until the screen shows the result.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static StubServer server;
    private static int sUsers;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(0);
        System.setProperty("tracking.baseurl", server.baseUrl());
        System.setProperty("tracking.qiniu.host", "http://127.0.0.1:" + server.port());
        System.setProperty("tracking.qiniu.cdn", server.baseUrl());
        System.setProperty("tracking.ocrurl", server.baseUrl() + "rest/2.0/ocr/v1/vehicle_license?access_token=");
    }

    /**
     * Ends the requests a test leaves running: a late "666" reply would remove the next test's
     * token from the shared SPUtils.
     */
    @After
    public void stopRequests() {
        Schedulers.shutdown();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** SPUtils keeps its preferences object from one test to the next. The user grants every permission asked. */
    @Before
    public void clearPreferences() {
        Schedulers.start();
        SPUtils.getInstance().clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Creates and shows the activity that the app started last, which must be of the given type. */
    protected static <T extends Activity> T startedActivity(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T waitForActivity(Class<T> type) {
        waitFor(type.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return startedActivity(type);
    }

    /** A backend call as the app makes it, for setting up a test's state. */
    protected static JsonObject call(String path, String token, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .header("token", token == null ? "" : token).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Registers a new user, without a car, and logs in as it. */
    protected static String signIn() throws IOException {
        String phone = String.format("1390000%04d", ++sUsers);
        call("user/sendVerifyCode.do", null, "phoneNo", phone);
        call("user/register.do", null, "phoneNo", phone, "password", "secret1", "code", server.codeFor(phone));
        return signIn(phone, "secret1");
    }

    /** Keeps the token and phone as the login screen does; returns the token. */
    protected static String signIn(String phone, String password) throws IOException {
        String token = call("user/login.do", null, "phoneNo", phone, "password", password)
                .getAsJsonObject("result").get("token").getAsString();
        SPUtils.getInstance().put(SParamKey.SP_LOGIN_TOKEN, token);
        SPUtils.getInstance().put(SParamKey.SP_LOGIN_PHONE, phone);
        return token;
    }

    /** The seeded user: a car with violations, wallet money and coupons. */
    protected static final String DEMO_PHONE = "13800000000";
    protected static final String DEMO_PASSWORD = "123456";

    /** The texts of the shown views under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : null;
        if (text != null && text.length() > 0) {
            texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the dialog shown last, e.g. a QMUITipDialog's tip. */
    protected static List<String> latestDialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog was shown", dialog);
        return texts(dialog.getWindow().getDecorView());
    }

    protected static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * WeChat installed on the phone, as the WeChat SDK checks it: its package with the signature the SDK
     * knows, and its pay entry in the meta-data.
     */
    protected static void installWeChat() throws ReflectiveOperationException {
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) signature.get(null))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The PayReq that the WeChat SDK handed on to WeChat's pay entry, read back from its intent. */
    protected static PayReq sentPayReq() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was handed to WeChat", intent);
        assertEquals("com.tencent.mm", intent.getComponent().getPackageName());
        PayReq req = new PayReq();
        req.fromBundle(intent.getExtras());
        return req;
    }

    /** WeChat's answer: the response in the envelope the SDK checks, delivered to the app's entry activity. */
    protected static <T extends Activity> T answerFromWeChat(Class<T> entry, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, Build.SDK_INT, "com.tencent.mm"));
        return Robolectric.buildActivity(entry, intent).setup().get();
    }
}
