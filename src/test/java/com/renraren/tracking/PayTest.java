/*
 * Exercises the pay screen for gift package, coupon package, wash, annual fee and check orders.
 * Each test signs in, opens the main screen and waits for the wallet balance it stores. It then
 * reaches PayOrderActivity through the app's own buttons or from an intent carrying the pay type
 * and order extras. Payment goes by wallet, Alipay or WeChat, and each test checks the result
 * screen, the orders tab its finish button opens, and the balance and coupon counts on the server.
 * WeChat's side is played by handing responses to the app's WeChat entry activities.
 */
package com.renraren.tracking;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.ui.activity.HomeBannerDetailActivity;
import com.renraren.tracking.mvp.ui.activity.MainActivity;
import com.renraren.tracking.mvp.ui.activity.MineActivity;
import com.renraren.tracking.mvp.ui.activity.PayCallBackActivity;
import com.renraren.tracking.mvp.ui.activity.PayOrderActivity;
import com.renraren.tracking.mvp.ui.activity.WalletActivity;
import com.renraren.tracking.wxapi.WXEntryActivity;
import com.renraren.tracking.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import static com.renraren.tracking.WalletTest.useFirstUnusedCoupon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pay screen for each order type, its three ways to pay, the result screens and WeChat's callbacks. */
public class PayTest extends AppTestCase {

    /** The app from its start, signed in; the home screen has kept the wallet balance. */
    private static MainActivity openApp() {
        MainActivity main = openMain();
        // -1 is what SPUtils.getInt returns while the key is unset, so this waits until the home
        // screen has stored the balance.
        waitFor("the home screen's user info", () -> SPUtils.getInstance().getInt(SParamKey.WALLET_TOTAL_MONEY) != -1);
        return main;
    }

    /** The pay screen as the wash shop screen starts it: shop 11's 标准洗车 (20.00 for members). */
    private static PayOrderActivity washPayScreen() {
        // The price extra 2000 shows as ￥20.00; the wash tests count the orders this screen makes
        // as type 2 and use coupon type 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class)
                .putExtra(Constant.PAY_TYPE, 3).putExtra("EXTRA_KEY_CHECK_TYPE_ID", 201)
                .putExtra("EXTRA_KEY_SERVICE_TYPE_ID", 2).putExtra("EXTRA_KEY_CHECK_ORDER_PRICE", 2000)
                .putExtra(PayOrderActivity.SERVICE_MERCHANT_ID, 11);
        return Robolectric.buildActivity(PayOrderActivity.class, intent).setup().get();
    }

    private static int balance(String token) {
        // The balance is in cents: a ￥99.0 payment lowers it by 9900.
        return userInfo(token).get("balance").getAsInt();
    }

    private static int unusedCoupons(String token, int type) throws IOException {
        // Looks the coupon type up by id and returns its unused count; an unknown type fails the
        // test instead of counting as 0.
        for (JsonElement t : call("coupon/coupon/typeList.do", token).getAsJsonArray("result")) {
            if (t.getAsJsonObject().get("id").getAsInt() == type) {
                return t.getAsJsonObject().get("number").getAsInt();
            }
        }
        throw new AssertionError("no coupon type " + type);
    }

    /** Pays from the wallet, confirms in the dialog and waits out the 1.5 s success tip. */
    private static PayCallBackActivity payFromWallet(PayOrderActivity pay, String dialogTitle) {
        click(pay, R.id.ll_wallet_pay);
        click(pay, R.id.qbtn_order_pay);
        // The confirmation dialog's title states the amount, so each caller passes the exact text
        // it expects.
        assertTrue(texts(pay).contains(dialogTitle));
        click(pay, R.id.tv_wallet_pay_dialog_sure);
        waitOutTip("支付成功");
        // The pay screen finishes itself and starts the result screen.
        assertTrue(pay.isFinishing());
        PayCallBackActivity result = startedActivity(PayCallBackActivity.class);
        assertTrue(texts(result).contains("支付成功"));
        return result;
    }

    /** The order tab that the finish button of a result screen opens. */
    private static void finishOpensOrdersTab(Activity result, int tab, boolean opensDetail) {
        click(result, R.id.qbtn_pay_finish);
        // The finish button starts MineActivity on the orders fragment; the -1 default makes a
        // missing tab index fail the comparison.
        Intent intent = startedIntent(MineActivity.class);
        assertEquals(MineActivity.EXTRA_KEY_MINE_ORDER, intent.getStringExtra(Constant.EXTRA_KEY_FRAGMENT));
        assertEquals(tab, intent.getIntExtra(Constant.EXTRA_KEY_ORDER_INDEX, -1));
        assertEquals(opensDetail, intent.getBooleanExtra("IS_CHECK_ORDER_PAY", false));
    }

    @Test
    public void giftPackageFromMineTabByAlipayIsLeftUnpaid() throws IOException {
        String token = signIn();
        MainActivity main = openApp();
        click(main, R.id.tab_mine);
        click(main, R.id.iv_new_gift);
        MineActivity gift = waitForActivity(MineActivity.class);
        waitFor("the gift's price", () -> texts(gift).contains("￥9.9立即购买"));
        click(gift, R.id.qbt_new_gift_buy);
        PayOrderActivity pay = waitForActivity(PayOrderActivity.class);
        List<String> texts = texts(pay);
        assertTrue(texts.toString(), texts.contains("￥9.9"));
        assertFalse(texts.contains("钱包支付"));
        assertFalse(texts.contains("优惠券"));

        click(pay, R.id.qbtn_order_pay);   // Alipay is the default way
        PayCallBackActivity result = waitForActivity(PayCallBackActivity.class);
        // The payment ends on the failure screen with a 支付失败 toast, and the order is left unpaid
        // on the server: status 0 at 990 cents, which is ￥9.9.
        assertTrue(texts(result).contains("支付失败"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        JsonObject order = latestOrder(token, 3);
        assertEquals(990, order.get("money").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        // The new-package flag must not be set to 1 after the failed payment.
        assertTrue(SPUtils.getInstance().getInt(SParamKey.IS_NEW_PACKAGE) != 1);
        click(result, R.id.qbtn_pay_finish);
        assertTrue(result.isFinishing());
    }

    @Test
    public void couponPackageFromHomeBannerPaidFromTheWallet() throws IOException {
        String token = signIn(DEMO_PHONE, DEMO_PASSWORD);
        int before = balance(token);
        int waxCoupons = unusedCoupons(token, 3);
        MainActivity main = openApp();
        // Clicks the banner on every evaluation until its data has loaded and a click starts a
        // screen.
        waitFor("the banner", () -> {
            click(main, R.id.banner_home);
            return peekStarted() != null;
        });
        HomeBannerDetailActivity packages = startedActivity(HomeBannerDetailActivity.class);
        // The second row of the package list is expected to be the ￥99.0 package.
        row(packages, R.id.rv_coupons_act_list, 1).findViewById(R.id.tv_coupon_act_item_pay).performClick();
        PayOrderActivity pay = startedActivity(PayOrderActivity.class);
        assertTrue(texts(pay).contains("￥99.0"));

        PayCallBackActivity result = payFromWallet(pay, "确认使用钱包支付￥99.0？");
        // 9900 cents, which is ￥99.0, leave the balance, and two coupons of type 3 arrive.
        assertEquals(before - 9900, balance(token));
        assertEquals(waxCoupons + 2, unusedCoupons(token, 3));
        click(result, R.id.qbtn_pay_finish);   // no orders tab for a coupon package
        // Nothing is started after finish.
        assertNull(nextStarted());
        assertTrue(result.isFinishing());
    }

    @Test
    public void washWithACouponChosenInTheWalletCostsNothing() throws IOException {
        String token = signIn(DEMO_PHONE, DEMO_PASSWORD);
        // One of the two unused wash coupons is used first; the hint counts only the unused one left, not the used or expired ones.
        buy("mchmtc/buy.do", token, "id", "206", "couponCode", unusedCouponCodes(token, 2).get(0));
        int before = balance(token);
        openApp();
        PayOrderActivity pay = washPayScreen();
        waitFor("the coupon count", () -> texts(pay).contains("1张可用"));
        assertTrue(texts(pay).contains("￥20.00"));

        chooseFirstCoupon(pay);
        // The chosen coupon covers the whole ￥20.00, so the price drops to ￥0.00 and the row reads
        // 已使用.
        assertTrue(texts(pay).containsAll(Arrays.asList("￥0.00", "已使用")));

        PayCallBackActivity result = payFromWallet(pay, "确认使用钱包支付￥0.00？");
        // A zero-amount wallet payment leaves the balance unchanged and uses the last unused wash
        // coupon.
        assertEquals(before, balance(token));
        assertEquals(0, unusedCoupons(token, 2));
        finishOpensOrdersTab(result, 2, true);
    }

    @Test
    public void washWithAFreeCouponIsPaidFromAnEmptyWallet() throws IOException {
        String token = signIn();
        // The new-user package, paid by WeChat, brings free wash coupons; the wallet stays empty.
        call("newpackage/buy.do", token, "payType", "1");
        noticeFromWeChatPay(latestOrder(token, 3));
        openApp();
        PayOrderActivity pay = washPayScreen();
        chooseFirstCoupon(pay);
        payFromWallet(pay, "确认使用钱包支付￥0.00？");
        // Even from an empty wallet the ￥0.00 payment goes through: the balance stays 0 and one
        // wash order exists.
        assertEquals(0, balance(token));
        assertEquals(1, orders(token, 2).size());
    }

    /** Picks the first unused coupon in the wallet screen that the pay screen opens, and hands it back. */
    private static void chooseFirstCoupon(PayOrderActivity pay) {
        click(pay, R.id.ll_coupon_pay);
        // The pay screen starts the wallet for a result; Robolectric only records that intent, so
        // the wallet is built here by hand.
        ShadowActivity.IntentForResult choose = shadowOf(pay).getNextStartedActivityForResult();
        // Built from the recorded intent, so the wallet gets the extras the pay screen sent.
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, choose.intent).setup().get();
        assertTrue(texts(wallet).contains("洗车券"));
        useFirstUnusedCoupon(wallet);
        assertTrue(wallet.isFinishing());
        // The wallet's result code and intent are handed back as if Android returned them, so the
        // pay screen receives the chosen coupon.
        shadowOf(pay).receiveResult(choose.intent, shadowOf(wallet).getResultCode(), shadowOf(wallet).getResultIntent());
    }

    @Test
    public void walletPaymentNeedsEnoughBalance() throws IOException {
        String token = signIn();
        openApp();
        PayOrderActivity pay = washPayScreen();
        click(pay, R.id.ll_wallet_pay);
        click(pay, R.id.qbtn_order_pay);
        click(pay, R.id.tv_wallet_pay_dialog_sure);
        // The balance cannot cover ￥20.00, and the refusal tip appears while the confirmation
        // dialog stays open.
        assertTrue(latestDialogTexts().contains("余额不足"));
        assertTrue(texts(pay).contains("确认使用钱包支付￥20.00？"));   // the dialog stays open
        // No wash order was created on the server.
        assertEquals(0, orders(token, 2).size());
        click(pay, R.id.tv_wallet_pay_dialog_cancel);
        // shown returns null once the confirm button is no longer displayed, which means the
        // dialog has closed.
        waitFor("the dialog to close", () -> shown(pay.getWindow().getDecorView(), R.id.tv_wallet_pay_dialog_sure) == null);
    }

    @Test
    public void annualFeeIsFixedAndPaidFromTheWallet() throws IOException {
        String token = signIn(DEMO_PHONE, DEMO_PASSWORD);
        call("mchreview/save.do", token, "name", "张三", "phoneNo", DEMO_PHONE, "address", "鹰潭市月湖区", "certificateNo", "123456",
                "drivingLicFront", "a.png", "drivingLicFace", "b.png", "insuranceImg", "c.png");
        int before = balance(token);
        openApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class).putExtra(Constant.PAY_TYPE, 2);
        PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class, intent).setup().get();
        // Pay type 2 is given no price extra, and the screen shows a fixed ￥30.00, paid as 3000
        // cents.
        assertTrue(texts(pay).contains("￥30.00"));

        PayCallBackActivity result = payFromWallet(pay, "确认使用钱包支付￥30.00？");
        assertEquals(before - 3000, balance(token));
        // Annual fee orders open tab 1 without the detail flag.
        finishOpensOrdersTab(result, 1, false);
    }

    @Test
    public void checkOrderByWeChatHandsThePayReqToWeChatThenShowsItsAnswer() throws Exception {
        String token = signIn(DEMO_PHONE, DEMO_PASSWORD);
        installWeChat();
        openApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class).putExtra(Constant.PAY_TYPE, 1)
                .putExtra("EXTRA_KEY_CHECK_TYPE_ID", 101).putExtra("EXTRA_KEY_CHECK_ORDER_PRICE", 120);
        PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class, intent).setup().get();
        // The check price extra 120 shows as ￥120, and the order is created at 12000 cents.
        assertTrue(texts(pay).contains("￥120"));
        click(pay, R.id.ll_wx_pay);
        click(pay, R.id.qbtn_order_pay);
        // The PayReq handed to WeChat must carry "wx" plus the order number as prepay id, the
        // fixed sign package and the app id.
        PayReq req = sentPayReq();
        JsonObject order = latestOrder(token, 0);
        assertEquals(12000, order.get("money").getAsInt());
        assertEquals("wx" + order.get("orderNo").getAsString(), req.prepayId);
        assertEquals("YOUR_WECHAT_APP_ID", req.appId);
        assertEquals("Sign=WXPay", req.packageValue);
        // The static orderType set by the pay screen carries the order type to the WeChat entry
        // activity, which is started separately.
        assertEquals(1, WXPayEntryActivity.orderType);

        PayResp paid = new PayResp();
        paid.errCode = 0;
        // errCode 0 means success, so the entry shows 支付成功 and its finish opens orders tab 0 with
        // the detail flag.
        WXPayEntryActivity result = answerFromWeChat(WXPayEntryActivity.class, paid);
        assertTrue(texts(result).contains("支付成功"));
        finishOpensOrdersTab(result, 0, true);

        PayResp cancelled = new PayResp();
        // A user cancel shows the failure screen and a 支付失败 toast, and finish only closes the
        // screen.
        cancelled.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        WXPayEntryActivity failed = answerFromWeChat(WXPayEntryActivity.class, cancelled);
        assertTrue(texts(failed).contains("支付失败"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        click(failed, R.id.qbtn_pay_finish);
        assertTrue(failed.isFinishing());
    }

    @Test
    public void weChatLoginCallbackShowsOpenIdAndCode() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.openId = "o-user";
        resp.code = "c0de";
        answerFromWeChat(WXEntryActivity.class, resp);
        // The login entry toasts the open id and then the code; showedToast matches any earlier
        // toast, while the latest must be the code.
        assertTrue(ShadowToast.showedToast("openid = o-user"));
        assertEquals("code = c0de", ShadowToast.getTextOfLatestToast());
    }
}
