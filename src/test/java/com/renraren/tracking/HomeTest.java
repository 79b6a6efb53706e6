/*
 * Robolectric tests for the home tab of MainActivity. They cover the car dashboard and the
 * preferences it writes, and the version dialog in its optional and forced forms. They also cover
 * the banner with its coupon packages, the rescue hotline with the phone permission, and the
 * refuel web page with its toolbar. The rest check the no-car prompt on car services and the
 * new-user gift. Each test prepares state through server calls before the screen opens, then reads
 * texts, started intents and stored preferences. settle and waitForCars let dialog animations and
 * the car list finish before the next assertion.
 */
package com.renraren.tracking;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.http.entity.result.MineCarResult;
import com.renraren.tracking.mvp.ui.activity.AddCarActivity;
import com.renraren.tracking.mvp.ui.activity.AgentWebActivity;
import com.renraren.tracking.mvp.ui.activity.HomeBannerDetailActivity;
import com.renraren.tracking.mvp.ui.activity.MainActivity;
import com.renraren.tracking.mvp.ui.activity.MineActivity;
import com.renraren.tracking.mvp.ui.activity.PayOrderActivity;
import com.renraren.tracking.mvp.ui.activity.WashCarActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab: dashboard, update check, banner, rescue call, refuel, car services and the new-user gift. */
public class HomeTest extends AppTestCase {

    /** Lets the dialogs' animations end. */
    private static void settle() {
        // The assertNull checks after a dialog closes rely on half a second of main-looper time
        // being enough to remove the dialog's views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Waits until the car list has been shown (either branch sets the plate's icon). */
    private static void waitForCars(MainActivity main) {
        // Whether or not the user has a car, the list's handling sets the plate's top drawable. A
        // non-null icon therefore means the car request has returned.
        TextView plate = main.findViewById(R.id.tv_car_status_right);
        waitFor("the car list", () -> plate.getCompoundDrawables()[1] != null);
    }

    @Test
    public void dashboardShowsCarDatesAndViolationsAndOpensTheCar() throws IOException {
        // The seeded user has bought the gift: the login keeps that, and Home offers no gift.
        String token = signIn(DEMO_PHONE, DEMO_PASSWORD);
        // The gift is bought on the server first, so the profile read at login reports it; that
        // shows below as IS_NEW_PACKAGE 1.
        buy("newpackage/buy.do", token);
        // The expected dates come from the server's profile instead of being fixed in the test.
        JsonObject info = userInfo(token);
        // Preferences are cleared, so every value checked below comes from this on-screen login
        // and not from the signIn call.
        SPUtils.getInstance().clear();
        MainActivity main = logInOnScreen(DEMO_PHONE, DEMO_PASSWORD);
        assertEquals(1, SPUtils.getInstance().getInt(SParamKey.IS_NEW_PACKAGE));

        waitForCars(main);
        waitFor("the dates", () -> texts(main).contains("年检到期：" + info.get("motDate").getAsString()));
        assertTrue(texts(main).contains("保险到期：" + info.get("insuranceDate").getAsString()));
        assertTrue(texts(main).contains("赣L12345"));
        assertTrue(texts(main).contains("您有2条违章，扣3分，罚款350元"));
        assertFalse(main.findViewById(R.id.tv_add_car).isShown());
        assertEquals("赣L12345", SPUtils.getInstance().getString(SParamKey.SP_CAR_NUMBER));
        assertEquals(1, SPUtils.getInstance().getInt(SParamKey.SP_CAR_TYPE));
        assertTrue(SPUtils.getInstance().getBoolean(SParamKey.IS_ADD_CAR));
        // A user who has bought the gift gets no gift pop-up view at all.
        assertNull(main.findViewById(R.id.iv_receiver_new_package));

        click(main, R.id.ll_home_car_status);
        Intent car = startedIntent(AddCarActivity.class);
        // With a car, the status card opens the car's info page and passes the car as a
        // Serializable inside a bundle.
        assertEquals(AddCarActivity.EXTRA_KEY_CAR_INFO, car.getStringExtra(Constant.EXTRA_KEY_FRAGMENT));
        MineCarResult detail = (MineCarResult) car.getBundleExtra(AddCarActivity.EXTRA_KE_CAR_DETAIL)
                .getSerializable(AddCarActivity.EXTRA_KE_CAR_DETAIL);
        assertEquals("赣L12345", detail.getLicenseNum());
    }

    @Test
    public void updateCheckOffersANewerVersionAndForcesOneBelowTheMinimum() throws IOException {
        // The server is shared, so the finally block puts both versions back to 1.0.0 even when an
        // assertion fails.
        try {
            // A newer release with the minimum left at 1.0.0 gives the optional dialog, with both
            // buttons.
            server.setVersions("2.0.0", "1.0.0");
            signIn();
            MainActivity main = openMain();
            waitFor("the update dialog", () -> main.findViewById(R.id.tv_version_dialog_sure) != null);
            // Confirming hands the download url to a browser but leaves the dialog up; the cancel
            // tap that follows removes it.
            click(main, R.id.tv_version_dialog_sure);
            assertBrowsed("http://download.example/tracking-latest.apk");
            click(main, R.id.tv_version_dialog_cancel);
            settle();
            assertNull(main.findViewById(R.id.tv_version_dialog_sure));

            // Raising the minimum to the new release makes the update forced for a newly opened
            // home screen.
            server.setVersions("2.0.0", "2.0.0");
            MainActivity forced = openMain();
            waitFor("the forced update", () -> forced.findViewById(R.id.tv_version_dialog_sure) != null);
            assertFalse(forced.findViewById(R.id.tv_version_dialog_cancel).isShown());
            View outside = forced.findViewById(R.id.dialogplus_outmost_container);
            long now = SystemClock.uptimeMillis();
            // A touch on the outer container, outside the dialog's body, leaves the forced dialog
            // in place.
            outside.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            settle();
            assertNotNull(forced.findViewById(R.id.tv_version_dialog_sure));
        } finally {
            server.setVersions("1.0.0", "1.0.0");
        }
    }

    @Test
    public void bannerOpensCouponPackagesAndABannersDetail() throws IOException {
        signIn();
        MainActivity main = openMain();
        Banner banner = main.findViewById(R.id.banner_home);
        // The banner is clicked until it starts something, because its items come from a request
        // that may not have answered yet.
        waitFor("the banner", () -> {
            banner.performClick();
            return peekStarted() != null;
        });
        HomeBannerDetailActivity coupons = startedActivity(HomeBannerDetailActivity.class);
        RecyclerView list = coupons.findViewById(R.id.rv_coupons_act_list);
        // Two coupon packages are listed, and both are checked by title and price.
        waitFor("the coupon packages", () -> list.getChildCount() == 2);
        assertTrue(texts(coupons).containsAll(Arrays.asList("洗车畅享卡：", "￥49.9", "美容养护卡：", "￥99.0")));

        // The detail link opens a note with the package's description, and tv_coupon_act_dis
        // closes it again.
        list.getChildAt(0).findViewById(R.id.tv_coupons_act_look_detail).performClick();
        settle();
        assertTrue(texts(coupons).contains("含5张通用洗车免单券，购买后30天内有效"));
        click(coupons, R.id.tv_coupon_act_dis);
        settle();
        assertNull(coupons.findViewById(R.id.tv_coupons_act_note));

        // Coupon packages pay with type 6 and send the price as a double, unlike the check order's
        // int price.
        list.getChildAt(1).findViewById(R.id.tv_coupon_act_item_pay).performClick();
        Intent pay = peekStarted();
        assertEquals(6, pay.getIntExtra(Constant.PAY_TYPE, 0));
        assertEquals(99.0, pay.getDoubleExtra(PayOrderActivity.BUY_COUPONS_ACT_VALUE, 0), 0);
        assertEquals(2, pay.getIntExtra(PayOrderActivity.BUY_COUPONS_ACT_ID, 0));
        startedActivity(PayOrderActivity.class);

        // The banner turns every 2 s; the slot after the bundled one is the first server banner.
        Intent detailIntent;
        // Each pass advances the looper by one banner period before clicking, so successive passes
        // click successive slots until the gift banner's image url turns up.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            banner.performClick();
            detailIntent = nextStarted();
        } while (!"http://images.example/banner/gift-detail.png".equals(detailIntent.getStringExtra("BANNER_DETAIL_IMAGE_URL")));
        // The detail activity is built from the captured intent; its title comes in afterwards, so
        // the test waits for it.
        HomeBannerDetailActivity detail = Robolectric.buildActivity(HomeBannerDetailActivity.class, detailIntent).setup().get();
        waitFor("the title", () -> texts(detail).contains("新人礼包"));
        click(detail, R.id.qmui_topbar_item_left_back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void rescueCallAsksForThePermissionThenCalls() throws IOException {
        signIn();
        MainActivity main = openMain();
        waitFor("the rescue number", () -> {
            // The click is retried until the hotline data has loaded and its dialog appears.
            click(main, R.id.ll_home_bottom_left);
            return main.findViewById(R.id.tv_call_hot_line_title) != null;
        });
        assertTrue(texts(main).contains("4008005678"));
        click(main, R.id.tv_call_sure);
        // The permission is held at this point, so confirming dials straight away.
        assertDialled("4008005678");

        settle();
        // With the permission denied, the next tap has to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        click(main, R.id.ll_home_bottom_left);
        // The user refuses when asked.
        denyAsked(main);
        assertEquals("拨打电话权限被拒绝", toast());
        // After a refusal only the toast shows; the hotline dialog is not opened.
        assertNull(main.findViewById(R.id.tv_call_hot_line_title));
    }

    @Test
    public void refuelOpensTheWebPageWithTheUsersCode() throws IOException {
        String token = signIn();
        // The code is fetched first, so the expected url can be built from it.
        String code = call("system/getTuanYouCode.do", token).get("result").getAsString();
        MainActivity main = openMain();
        click(main, R.id.ll_home_bottom_refuel);
        AgentWebActivity web = waitForActivity(AgentWebActivity.class);
        // The WebView sits as the first child of the second child of the page's main layout; its
        // shadow records the loaded url and the navigation calls.
        WebView view = (WebView) ((ViewGroup) ((ViewGroup) web.findViewById(R.id.main)).getChildAt(1)).getChildAt(0);
        ShadowWebView page = shadowOf(view);
        String home = "https://open.czb365.com/redirection/todo/?platformType=YOUR_PLATFORM_TYPE&authCode=" + code;
        assertEquals(home, page.getLastLoadedUrl());

        // Two history entries give back and forward something to act on. Each toolbar button is
        // then checked by a single invocation count.
        page.pushEntryToHistory(home);
        page.pushEntryToHistory("https://open.czb365.com/station/1");
        click(web, R.id.iv_agent_back);
        assertEquals(1, page.getGoBackInvocations());
        click(web, R.id.iv_agent_next);
        assertEquals(1, page.getGoForwardInvocations());
        click(web, R.id.iv_agent_refresh);
        assertEquals(1, page.getReloadInvocations());
        // A finished page load comes before the home button. Home then loads the first url again
        // and clears the history.
        page.performSuccessfulPageLoadClientCallbacks();
        click(web, R.id.iv_agent_home);
        assertEquals(home, page.getLastLoadedUrl());
        assertTrue(page.wasClearHistoryCalled());

        click(web, R.id.btn_agent_web_close);
        AlertDialog close = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("您确定要关闭该页面吗?", shadowOf(close).getMessage().toString());
        close.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's click takes effect once the main looper runs, and that finishes
        // the activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void annualCheckAndTrafficAskAUserWithoutACarToAddOne() throws IOException {
        signIn();
        MainActivity main = openMain();
        waitForCars(main);
        assertTrue(main.findViewById(R.id.tv_add_car).isShown());
        // With a default of true, this passes only if false was actually stored.
        assertFalse(SPUtils.getInstance().getBoolean(SParamKey.IS_ADD_CAR, true));
        // Each of the three entries shows the same add-car prompt and starts nothing. Cancel must
        // remove the prompt before the next entry is tapped.
        for (int entry : new int[]{R.id.tv_annual, R.id.tv_home_query_traffic, R.id.tv_check_year}) {
            click(main, entry);
            assertTrue(texts(main).contains("您还没有添加车辆，请先添加车辆"));
            assertNull(nextStarted());
            click(main, R.id.qbtn_add_car_cancel);
            settle();
            assertNull(main.findViewById(R.id.qbtn_add_car_cancel));
        }
        // Washing needs no car, so it starts at once.
        click(main, R.id.tv_wash_car);
        startedIntent(WashCarActivity.class);
        click(main, R.id.ll_home_car_status);
        // Without a car, the status card opens the add-car page instead of the car's info.
        assertEquals(AddCarActivity.EXTRA_KEY_ADD_CAR, nextStarted().getStringExtra(Constant.EXTRA_KEY_FRAGMENT));
        click(main, R.id.tv_annual);
        click(main, R.id.qbtn_add_car_sure);
        AddCarActivity add = startedActivity(AddCarActivity.class);
        assertEquals(AddCarActivity.EXTRA_KEY_ADD_CAR, add.getIntent().getStringExtra(Constant.EXTRA_KEY_FRAGMENT));
    }

    @Test
    public void newUserIsOfferedTheGiftAndItsBuyButtonOpensThePayScreen() throws IOException {
        // register creates a fresh account and returns its phone for the login screen; a new user
        // has IS_NEW_PACKAGE 0.
        MainActivity main = logInOnScreen(register("13922220001", "secret1"), "secret1");
        assertEquals(0, SPUtils.getInstance().getInt(SParamKey.IS_NEW_PACKAGE));
        waitFor("the gift pop-up", () -> main.findViewById(R.id.iv_receiver_new_package) != null);

        click(main, R.id.iv_receiver_new_package);
        MineActivity gift = startedActivity(MineActivity.class);
        assertEquals(MineActivity.EXTRA_KEY_NEW_GIFT, gift.getIntent().getStringExtra(Constant.EXTRA_KEY_FRAGMENT));
        // The price comes with the gift data, so the button text is waited for.
        waitFor("the gift's price", () -> texts(gift).contains("￥9.9立即购买"));
        assertTrue(texts(gift).contains("新用户专享：3张通用洗车免单券和1张发动机清洗满减券(减30元)，购买后90天内有效"));
        click(gift, R.id.qbt_new_gift_buy);
        PayOrderActivity pay = startedActivity(PayOrderActivity.class);
        assertEquals(5, pay.getIntent().getIntExtra(Constant.PAY_TYPE, 0));
        // The gift's price reaches the pay screen as the string "9.9", with pay type 5.
        assertEquals("9.9", pay.getIntent().getStringExtra(PayOrderActivity.BUY_NEW_PACKAGE_VALUE));
    }
}
