/*
 * Drives the wallet screen end to end against the demo backend. A signed-in user opens it from the
 * Mine tab, reads the balance and coupon counts, walks the coupon tabs, follows a coupon's use
 * button, reads the spending history and starts top-ups. The static helpers openWallet, tab,
 * tabRows and useFirstUnusedCoupon build on one another and are package-visible, so other tests
 * can reuse them. tab returns null instead of throwing until the pager and its page views exist,
 * which lets tabRows serve as a condition that waitFor checks. Every test signs in first, because
 * openWallet assumes a session.
 */
package com.renraren.tracking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.ui.activity.MainActivity;
import com.renraren.tracking.mvp.ui.activity.PayCallBackActivity;
import com.renraren.tracking.mvp.ui.activity.WalletActivity;
import com.renraren.tracking.mvp.ui.activity.WashCarActivity;
import com.renraren.tracking.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet (Mine tab → 我的钱包): balance, coupons, spending history and top-up. */
public class WalletTest extends AppTestCase {

    /** Starts the app for the signed-in user and opens the wallet from the Mine tab. */
    static WalletActivity openWallet() {
        MainActivity main = openMain();
        // SPUtils answers -1 for an int key it does not hold, so this waits until the home screen
        // has stored the user's wallet total before the wallet is opened.
        waitFor("the home screen's user info", () -> SPUtils.getInstance().getInt(SParamKey.WALLET_TOTAL_MONEY) != -1);
        click(main, R.id.tab_mine);
        click(main, R.id.tv_mine_wallet);
        WalletActivity wallet = waitForActivity(WalletActivity.class);
        // The coupon type list arrives after the screen starts; waiting for its first label lets
        // callers click its rows straight away.
        waitFor("the coupon types", () -> texts(wallet).contains("洗车券"));
        return wallet;
    }

    /** The coupon list of tab i (0 unused, 1 used, 2 expired), or null before the tabs are built. */
    static RecyclerView tab(Activity activity, int i) {
        ViewPager pager = (ViewPager) shown(activity.getWindow().getDecorView(), R.id.view_pager_mine_coupons);
        // Any of these can still be missing while the coupons view loads: no pager shown, no
        // adapter, or a fragment whose view is not created yet. Each missing piece ends in a null
        // result rather than an exception.
        View page = pager == null || pager.getAdapter() == null ? null
                : ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
        return page == null ? null : page.findViewById(R.id.rv_my_coupons_type);
    }

    /**
     * Row count of tab i, with -1 meaning the tab is not built yet, so a wait for "> 0" or "== 0"
     * never passes on a page that is merely absent.
     */
    static int tabRows(Activity activity, int i) {
        RecyclerView list = tab(activity, i);
        return list == null ? -1 : list.getChildCount();
    }

    /**
     * Presses the use button on the first unused coupon of the open coupon type; the coupon tabs
     * of one type must already be open.
     */
    static void useFirstUnusedCoupon(Activity activity) {
        waitFor("the unused coupons", () -> tabRows(activity, 0) > 0);
        tab(activity, 0).getChildAt(0).findViewById(R.id.qbtn_my_coupons_use).performClick();
        // The click may post its work to the main looper; idling runs that work, so a started
        // activity or intent is there when the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void walletShowsBalanceMembershipAndCouponTypes() throws IOException {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        WalletActivity wallet = openWallet();
        // The balance shows only after a load, so it is waited for before the other texts are read
        // in one snapshot.
        waitFor("the balance", () -> texts(wallet).contains("￥200.00"));
        List<String> texts = texts(wallet);
        assertTrue(texts.toString(), texts.contains("青铜会员 200.00/500"));
        // Unused coupons only: two general wash coupons (a third has expired) and one wax coupon.
        assertEquals("2张", texts.get(texts.indexOf("洗车券") + 1));
        assertEquals("1张", texts.get(texts.indexOf("打蜡券") + 1));
        // The stored total is in fen: 20000 fen is the ￥200.00 shown.
        assertEquals(20000, SPUtils.getInstance().getInt(SParamKey.WALLET_TOTAL_MONEY));
    }

    @Test
    public void couponsOfOneTypeInUnusedUsedAndExpiredTabs() throws IOException {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        WalletActivity wallet = openWallet();
        // Row 0 is the wash coupon type; clicking it opens that type's unused, used and expired
        // tabs.
        row(wallet, R.id.rv_wallet_coupons_type, 0).performClick();
        waitFor("the tabs", () -> texts(wallet).contains("未使用(2)"));
        assertTrue(texts(wallet).containsAll(Arrays.asList("洗车券", "已使用(0)", "已过期(1)")));
        // The unused tab should hold both wash coupons, to match the "未使用(2)" label.
        waitFor("the unused coupons", () -> tabRows(wallet, 0) == 2);
        assertEquals("[通用洗车券, 无门槛]", texts(tab(wallet, 0).getChildAt(1)).subList(0, 2).toString());

        ((ViewPager) shown(wallet.getWindow().getDecorView(), R.id.view_pager_mine_coupons)).setCurrentItem(2);
        // The pager has just moved to the expired page; its single row matches "已过期(1)".
        waitFor("the expired coupon", () -> tabRows(wallet, 2) == 1);
        // 0, not -1: the used tab's page exists but is empty, to match "已使用(0)".
        assertEquals(0, tabRows(wallet, 1));

        // On the coupon tabs, the top-right button opens the coupon-usage help, and the help's own
        // button closes it.
        tap(wallet, R.id.qmui_top_right_btn);
        assertTrue(texts(wallet).contains("如何使用优惠券"));
        tap(wallet, R.id.qbtn_dialog_coupons_usage);
        waitFor("the help to close", () -> !texts(wallet).contains("如何使用优惠券"));
    }

    @Test
    public void useButtonOpensWashListOrTheCouponsShop() throws IOException {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        WalletActivity wallet = openWallet();
        row(wallet, R.id.rv_wallet_coupons_type, 0).performClick();
        useFirstUnusedCoupon(wallet);
        Intent washList = startedIntent(WashCarActivity.class);
        // A wash coupon valid at any shop opens the wash list and carries the coupon's id, here 2,
        // as an extra.
        assertEquals(2, washList.getIntExtra("EXTRA_KEY_COUPONS_ID", 0));

        wallet.onBackPressed();
        // Going back from the coupon tabs returns to the type list, so the test waits for that
        // list before clicking its second row.
        waitFor("the wallet", () -> shown(wallet.getWindow().getDecorView(), R.id.rv_wallet_coupons_type) != null);
        row(wallet, R.id.rv_wallet_coupons_type, 1).performClick();   // 打蜡券: one for 洁亮汽车美容 only
        useFirstUnusedCoupon(wallet);
        WashCarActivity shop = waitForActivity(WashCarActivity.class);
        // A coupon limited to one shop opens WashCarActivity on that shop instead: the bundle
        // carries the CHECK_MAP_KEY fragment key and the merchant with id 11, whose name then
        // shows.
        Bundle bundle = shop.getIntent().getBundleExtra("FRAGMENT_KEY_BUNDLE");
        assertEquals("CHECK_MAP_KEY", bundle.getString("FRAGMENT_KEY"));
        assertEquals(11, ((MerchantListResult) bundle.getSerializable("MERCHANT_RESULT")).getId());
        waitFor("the shop", () -> texts(shop).contains("洁亮汽车美容"));
    }

    @Test
    public void spendingHistoryShowsMoneyInAndOut() throws IOException {
        String token = signIn(DEMO_PHONE, DEMO_PASSWORD);
        // Buys a wash paid from the wallet and then cancels that order, so the history gains a
        // -20.00 payment and a +20.00 refund on top of the seeded +200.00 top-up.
        buy("mchmtc/buy.do", token, "id", "206");
        call("order/cancel.do", token, "id", latestOrder(token, 2).get("id").getAsString());
        WalletActivity wallet = openWallet();
        // On the wallet itself, this top-right button opens the spending history.
        tap(wallet, R.id.qmui_top_right_btn);
        // Newest first: the refund, the wash paid from the wallet, the seeded top-up.
        assertEquals("+200.00", texts(row(wallet, R.id.rv_expense_detail, 2)).get(3));
        List<String> wash = texts(row(wallet, R.id.rv_expense_detail, 1));
        assertEquals("标准洗车", wash.get(1));
        assertEquals("-20.00", wash.get(3));
        List<String> refund = texts(row(wallet, R.id.rv_expense_detail, 0));
        assertEquals("[订单退款, 龙虎山汽车服务]", refund.subList(0, 2).toString());
        assertEquals("+20.00", refund.get(3));
    }

    @Test
    public void topUpByWeChatHandsThePayReqToWeChatThenShowsItsResult() throws Exception {
        // A new user, so after a paid 100-yuan top-up the balance is exactly ￥100.00.
        String token = signIn();
        // WeChat is installed first so the top-up can hand its PayReq to it; sentPayReq reads that
        // request back.
        installWeChat();
        WalletActivity wallet = openWallet();
        tap(wallet, R.id.qbtn_rechage);
        tap(wallet, R.id.qmui_recharge_wechat);
        PayReq req = sentPayReq();
        JsonObject order = latestOrder(token, 99);
        // Amounts are in fen: 10000 fen is the 100-yuan preset.
        assertEquals(10000, order.get("money").getAsInt());   // the preset 100 yuan, in fen
        // The prepay id sent to WeChat is "wx" followed by the backend's order number, which ties
        // the request to the order just made.
        assertEquals("wx" + order.get("orderNo").getAsString(), req.prepayId);
        assertEquals("YOUR_WECHAT_APP_ID", req.appId);
        assertEquals("Sign=WXPay", req.packageValue);
        // The pay type is kept in a static field of the entry activity; it is the same 4 that the
        // Alipay top-up passes as PayCallBackActivity's pay-type extra.
        assertEquals(4, WXPayEntryActivity.orderType);

        // WeChat Pay's server notifies the backend of the payment, and WeChat answers the app.
        noticeFromWeChatPay(order);
        // The backend is notified before WeChat answers, so the order is already paid when the
        // wallet reloads after the result screen. errCode 0 is WeChat's success code.
        PayResp resp = new PayResp();
        resp.errCode = 0;
        resp.prepayId = req.prepayId;
        WXPayEntryActivity result = answerFromWeChat(WXPayEntryActivity.class, resp);
        assertTrue(texts(result).contains("支付成功"));
        click(result, R.id.qbtn_pay_finish);
        // Finishing the success screen starts a fresh WalletActivity, which loads the balance
        // again.
        WalletActivity after = startedActivity(WalletActivity.class);
        waitFor("the new balance", () -> texts(after).contains("￥100.00"));
    }

    @Test
    public void topUpByAlipayWithAnotherAmountIsLeftUnpaid() throws IOException {
        String token = signIn();
        WalletActivity wallet = openWallet();
        tap(wallet, R.id.qbtn_rechage);
        tap(wallet, R.id.cb_recharge_other);
        // A typed "0" counts as no amount: the app asks the user to pick one.
        setText(wallet, R.id.et_recharge_other_money, "0");
        tap(wallet, R.id.qmui_recharge_alipay);
        assertTrue(latestDialogTexts().contains("请选择支付金额"));

        setText(wallet, R.id.et_recharge_other_money, "50");
        tap(wallet, R.id.qmui_recharge_alipay);
        // Alipay (no Alipay app here) answers that nothing was paid.
        PayCallBackActivity result = waitForActivity(PayCallBackActivity.class);
        // A typed 50 yuan gives an order of 5000 fen.
        assertEquals(5000, latestOrder(token, 99).get("money").getAsInt());
        assertEquals(4, result.getIntent().getIntExtra(PayCallBackActivity.EXTRA_KEY_PAY_TYPE, 0));
        assertTrue(texts(result).contains("支付失败"));
        click(result, R.id.qbtn_pay_finish);
        // The finish button closes the failure screen.
        assertTrue(result.isFinishing());
    }

    @Test
    public void topUpChargesThePresetPickedAfterAnotherAmountIsPutAway() throws IOException {
        String token = signIn();
        WalletActivity wallet = openWallet();
        tap(wallet, R.id.qbtn_rechage);
        tap(wallet, R.id.cb_recharge_other);
        setText(wallet, R.id.et_recharge_other_money, "50");
        // The second tap puts the typed amount away again. The order must then use the 300元
        // preset: 30000 fen, not the 5000 fen of the typed 50.
        tap(wallet, R.id.cb_recharge_other);
        tap(wallet, "300元");
        tap(wallet, R.id.qmui_recharge_alipay);
        waitForActivity(PayCallBackActivity.class);
        assertEquals(30000, latestOrder(token, 99).get("money").getAsInt());
    }
}
