package com.renraren.tracking;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.ui.activity.LoginActivity;
import com.renraren.tracking.mvp.ui.activity.MainActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

    /** The intent of the activity that the app started last (taken off the list), or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The same as {@link #nextStarted}, left on the list. */
    protected static Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** The intent of the activity that the app started last, which must be of the given type. */
    protected static Intent startedIntent(Class<? extends Activity> type) {
        Intent intent = nextStarted();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Creates and shows the activity that the app started last, which must be of the given type. */
    protected static <T extends Activity> T startedActivity(Class<T> type) {
        return Robolectric.buildActivity(type, startedIntent(type)).setup().get();
    }

    protected static <T extends Activity> T waitForActivity(Class<T> type) {
        waitFor(type.getSimpleName(), () -> peekStarted() != null);
        return startedActivity(type);
    }

    /** The dialler was started with this number. */
    protected static void assertDialled(String number) {
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + number, call.getDataString());
    }

    /** A browser was started with this address. */
    protected static void assertBrowsed(String url) {
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    protected static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected static void logIn(LoginActivity activity, String phone, String password) {
        setText(activity, R.id.et_login_phone, phone);
        setText(activity, R.id.et_login_password, password);
        click(activity, R.id.qbtn_login);
    }

    /** Logs in on the login screen, as the app's start leads there, and returns the main screen. */
    protected static MainActivity logInOnScreen(String phone, String password) {
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone, password);
        return waitForActivity(MainActivity.class);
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

    /** A phone number that no user has yet. */
    protected static String unusedPhone() {
        return String.format("1390000%04d", ++sUsers);
    }

    /** Registers a user, without a car, with the SMS code the server sent; returns the phone. */
    protected static String register(String phone, String password) throws IOException {
        call("user/sendVerifyCode.do", null, "phoneNo", phone);
        call("user/register.do", null, "phoneNo", phone, "password", password, "code", server.codeFor(phone));
        return phone;
    }

    /** Registers a new user, without a car, and logs in as it. */
    protected static String signIn() throws IOException {
        return signIn(register(unusedPhone(), "secret1"), "secret1");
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

    /** The user's info as the server keeps it. */
    protected static JsonObject userInfo(String token) {
        try {
            return call("user/getInfo.do", token).getAsJsonObject("result");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Buys from the wallet (payType 3), as the payment screen does. */
    protected static void buy(String path, String token, String... fields) throws IOException {
        String[] all = Arrays.copyOf(fields, fields.length + 2);
        all[fields.length] = "payType";
        all[fields.length + 1] = "3";
        assertEquals("0", call(path, token, all).get("code").getAsString());
    }

    /** The first page of the user's orders of a type, newest first. */
    protected static JsonArray orders(String token, int type) throws IOException {
        return call("order/page.do", token, "type", String.valueOf(type), "pageNo", "1")
                .getAsJsonObject("result").getAsJsonArray("dataList");
    }

    protected static JsonObject latestOrder(String token, int type) throws IOException {
        return orders(token, type).get(0).getAsJsonObject();
    }

    /** The codes of the user's unused coupons of a service type (2 wash), first page. */
    protected static List<String> unusedCouponCodes(String token, int type) throws IOException {
        List<String> codes = new ArrayList<>();
        for (JsonElement coupon : call("coupon/coupon/page.do", token, "searchId1", String.valueOf(type), "searchId4", "2", "pageNo", "1")
                .getAsJsonObject("result").getAsJsonArray("dataList")) {
            codes.add(coupon.getAsJsonObject().get("code").getAsString());
        }
        return codes;
    }

    protected static byte[] download(String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().bytes();
        }
    }

    /** The bytes the stub server keeps for an uploaded image, whose URL must be on the image host. */
    protected static byte[] storedImage(String url) throws IOException {
        assertTrue(url, url.startsWith("http://images.example/"));
        return download(server.baseUrl() + url.substring("http://images.example/".length()));
    }

    /** Android's last known location of the provider, which the Baidu location stand-in reports; null clears it. */
    protected static void locate(String provider, Double lat, Double lng) {
        Location location = null;
        if (lat != null) {
            location = new Location(provider);
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setTime(System.currentTimeMillis());
        }
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(provider, location);
    }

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

    /** The view of the dialog shown last. */
    protected static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog was shown", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** The texts of the dialog shown last, e.g. a QMUITipDialog's tip. */
    protected static List<String> latestDialogTexts() {
        return texts(dialogView());
    }

    /** Waits for the tip and the 1.5 s the screen shows it before it goes on. */
    protected static void waitOutTip(String tip) {
        waitFor(tip, () -> latestDialogTexts().contains(tip));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    /** The content of the popup window shown last. */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The text of the last toast (ToastUtils shows it in a view of its own). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : find(toast.getView(), TextView.class, null).getText().toString();
    }

    /** The first view of the type under view; with a text, the first shown TextView with it. */
    protected static <T extends View> T find(View view, Class<T> type, String text) {
        if (text != null && !view.isShown()) {
            return null;
        }
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown view with this id; fragments under the top one keep their (hidden) views. */
    protected static View shown(View root, int id) {
        if (!root.isShown()) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Row i of the shown list with this id, once it has that many rows. */
    protected static View row(Activity activity, int listId, int i) {
        waitFor("row " + i, () -> {
            View list = shown(activity.getWindow().getDecorView(), listId);
            return list != null && ((RecyclerView) list).getChildCount() > i;
        });
        return ((RecyclerView) shown(activity.getWindow().getDecorView(), listId)).getChildAt(i);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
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

    /** Clicks the shown view with this id. */
    protected static void tap(Activity activity, int id) {
        View view = shown(activity.getWindow().getDecorView(), id);
        assertNotNull("no shown view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown view with the text, or the nearest clickable view holding it. */
    protected static void tap(View root, String text) {
        View view = find(root, TextView.class, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The user's part: the last permission request is answered with "deny"; returns how many permissions it asked. */
    protected static int denyAsked(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
        return denied.length;
    }

    /** Taps the photo view, picks the gallery in the sheet and answers as the gallery with the file. */
    protected static void choosePhoto(Activity activity, int id, File photo) {
        click(activity, id);
        tap(dialogView(), "从相册选择");
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A 1x1 grey PNG in the app's cache carrying the given keyword/text pairs in tEXt chunks (the OCR stand-in reads them). */
    protected static File png(String name, String... text) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(1).putInt(1).put(new byte[]{8, 0, 0, 0, 0}).array());
        for (int i = 0; i < text.length; i += 2) {
            chunk(out, "tEXt", (text[i] + "\0" + text[i + 1]).getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(pixels)) {
            deflate.write(new byte[]{0, (byte) 128});
        }
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), out.toByteArray());
        return file;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        ByteBuffer b = ByteBuffer.allocate(12 + data.length);
        b.putInt(data.length).put(type.getBytes(StandardCharsets.ISO_8859_1)).put(data);
        CRC32 crc = new CRC32();
        crc.update(b.array(), 4, 4 + data.length);
        b.putInt((int) crc.getValue());
        out.write(b.array(), 0, b.capacity());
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

    /** The PayReq that the WeChat SDK hands on to WeChat's pay entry, read back from its intent. */
    protected static PayReq sentPayReq() {
        waitFor("the request to WeChat", () -> peekStarted() != null);
        Intent intent = nextStarted();
        assertEquals("com.tencent.mm", intent.getComponent().getPackageName());
        PayReq req = new PayReq();
        req.fromBundle(intent.getExtras());
        return req;
    }

    /** WeChat Pay's server notifies the backend that the order is paid, with its number and amount. */
    protected static void noticeFromWeChatPay(JsonObject order) throws IOException {
        Request notice = new Request.Builder().url(server.baseUrl() + "wxpay/notify").post(RequestBody.create(MediaType.get("text/xml"),
                "<xml><out_trade_no><![CDATA[" + order.get("orderNo").getAsString() + "]]></out_trade_no><total_fee>"
                        + order.get("money").getAsLong() + "</total_fee></xml>")).build();
        try (Response reply = new OkHttpClient().newCall(notice).execute()) {
            assertTrue(reply.body().string().contains("SUCCESS"));
        }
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
