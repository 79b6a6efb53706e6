/*
 * Robolectric tests for the My Orders screen. Orders are bought on the server first, then the
 * screen is opened from the Mine tab and its tabs are checked. One test applies the wash tab's
 * service filter, and another cancels or completes an order from its detail and confirms the new
 * status through the server. A third drives paging and refresh with finger drags on the refresh
 * layout. page reaches a tab's list through the pager adapter's fragment, and status looks up an
 * order by its title. drag and pull build touch sequences and idle the main looper after each one.
 */
package com.renraren.tracking;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.renraren.tracking.mvp.ui.activity.MainActivity;
import com.renraren.tracking.mvp.ui.activity.MineActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders (three tabs, the wash tab's service filter) and the order detail with cancel and complete. */
public class MineOrderTest extends AppTestCase {

    /** Logs in as the demo user on the login screen and opens my orders from the Mine tab. */
    private static MineActivity openOrders() {
        MainActivity main = logInOnScreen(DEMO_PHONE, DEMO_PASSWORD);
        click(main, R.id.tab_mine);
        click(main, R.id.tv_mine_order);
        return startedActivity(MineActivity.class);
    }

    /** The order list of a tab. */
    private static View page(MineActivity orders, int index) {
        ViewPager pager = orders.findViewById(R.id.view_pager_mine_order);
        // The tests use index 0 for check orders and index 2 for merchant-service orders.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The server's status of the user's order with this title. */
    private static int status(String token, String title) throws IOException {
        // Reads the user's orders from the server with argument 2 and returns the status of the
        // first order whose title matches. The test expects 3 after a cancel and 2 after a
        // complete.
        for (JsonElement order : orders(token, 2)) {
            if (order.getAsJsonObject().get("title").getAsString().equals(title)) {
                return order.getAsJsonObject().get("status").getAsInt();
            }
        }
        // Throwing here keeps a missing order from passing as any status.
        throw new AssertionError("no order " + title);
    }

    @Test
    public void ordersAreListedByTabAndTheWashTabFiltersByService() throws IOException {
        String token = signIn(DEMO_PHONE, DEMO_PASSWORD);
        // One check order (103) and two wash orders (201, 202) give the check tab and the wash tab
        // something to list.
        buy("mchcheck/buy.do", token, "id", "103");
        buy("mchmtc/buy.do", token, "id", "201");
        buy("mchmtc/buy.do", token, "id", "202");

        MineActivity orders = openOrders();
        waitFor("the check order", () -> texts(page(orders, 0)).contains("小型汽车上线检测"));
        assertTrue(texts(page(orders, 0)).containsAll(Arrays.asList("信江机动车检测站", "已支付", "-110.00")));
        tap(orders, "商家服务");
        View washes = page(orders, 2);
        waitFor("the wash orders", () -> texts(washes).containsAll(Arrays.asList("精致打蜡", "标准洗车", "-60.00")));
        assertFalse(texts(washes).contains("小型汽车上线检测"));

        // The filter answers once the service types have come.
        View filter = washes.findViewById(R.id.tv_order_list_choice_service_type);
        // The click is repeated until the service-type list shows in a dialog, because the filter
        // does nothing before the types arrive.
        waitFor("the service types", () -> {
            filter.performClick();
            return find(dialogView(), ListView.class, null) != null && ShadowDialog.getLatestDialog().isShowing();
        });
        ListView types = find(dialogView(), ListView.class, null);
        // The index comes from the expected order of the types, and the next line checks that the
        // dialog has the same type at that position.
        int waxing = Arrays.asList("洗车", "打蜡", "发动机清洗", "喷漆").indexOf("打蜡");
        assertEquals("打蜡", types.getItemAtPosition(waxing));
        // Passing the adapter's own row view makes the item click select waxing the way a user tap
        // would.
        types.performItemClick(types.getAdapter().getView(waxing, null, types), waxing, waxing);
        waitFor("the waxing orders only", () -> texts(washes).containsAll(Arrays.asList("打蜡", "精致打蜡"))
                && !texts(washes).contains("标准洗车"));
    }

    @Test
    public void orderDetailCancelsOrCompletesThePaidOrder() throws IOException {
        String token = signIn(DEMO_PHONE, DEMO_PASSWORD);
        // One unused coupon goes to each wash order, which is why the detail shows 0.00.
        List<String> freeWashes = unusedCouponCodes(token, 2);
        buy("mchmtc/buy.do", token, "id", "203", "couponCode", freeWashes.get(0));
        buy("mchmtc/buy.do", token, "id", "206", "couponCode", freeWashes.get(1));

        MineActivity orders = openOrders();
        tap(orders, "商家服务");
        waitFor("the wash orders", () -> texts(page(orders, 2)).contains("车之家养护中心"));
        tap(page(orders, 2), "车之家养护中心");
        assertTrue(texts(orders).containsAll(Arrays.asList("订单详情", "商家服务", "车之家养护中心", "快速洗车",
                "0.00", "赣L12345", "处理中...")));
        click(orders, R.id.qbtn_cancel_order);
        waitOutTip("订单已取消");
        assertTrue(texts(orders).contains("已取消"));
        // A cancelled order shows no bottom buttons.
        assertFalse(orders.findViewById(R.id.ll_bottom_btn).isShown());
        assertEquals(3, status(token, "车之家养护中心"));

        orders.onBackPressed();
        // On return the list shows the cancelled order, and the second order is then opened from
        // it.
        waitFor("the list again", () -> texts(page(orders, 2)).containsAll(Arrays.asList("已取消", "龙虎山汽车服务")));
        tap(page(orders, 2), "龙虎山汽车服务");
        click(orders, R.id.qbtn_finish_order);
        waitOutTip("订单已完成");
        assertTrue(texts(orders).contains("已完成"));
        assertEquals(2, status(token, "龙虎山汽车服务"));
    }

    /** A finger on the middle of the view moves by dy pixels (up when negative) and lifts. */
    private static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 20 ms apart, spread dy evenly, so the layout sees a drag rather than a jump;
        // the UP at 220 ms lands on the full offset.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Idling the main looper runs the scroll and any load the drag has started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list to its end (direction 1) or top (-1) with the finger, then pulls once more that way. */
    private static void pull(View layout, RecyclerView list, int direction) {
        // A finger moving up scrolls toward the end, so direction 1 drags by -200 and -1 by +200
        // until the list can move no further that way.
        while (list.canScrollVertically(direction)) {
            drag(layout, -200 * direction);
        }
        // This extra drag at the edge is the pull that starts load-more or refresh.
        drag(layout, -200 * direction);
    }

    @Test
    public void pullUpAtTheEndLoadsTheNextPageAndPullDownReloadsTheFirst() throws IOException {
        String token = signIn();
        call("usercar/save.do", token, "licenseNum", "赣L40001", "owner", "赵六", "vinNo", "", "engineNo", "",
                "carType", "1", "usageType", "11", "peopleNum", "5", "registerDate", "2020/05/10", "insuranceDate", "2024/05/10");
        // Seven orders fill a first page of five and a second page of two.
        for (int i = 0; i < 7; i++) {
            call("mchcheck/buy.do", token, "id", "103", "payType", "1");
        }
        MainActivity main = openMain();
        click(main, R.id.tab_mine);
        click(main, R.id.tv_mine_order);
        MineActivity orders = startedActivity(MineActivity.class);
        View layout = page(orders, 0).findViewById(R.id.smart_refresh_view_order_list);
        RecyclerView list = layout.findViewById(R.id.rv_mine_order_list);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 5);

        pull(layout, list, 1);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 7);

        // A new order, then a pull down at the top: page one again, newest first.
        call("mchcheck/buy.do", token, "id", "101", "payType", "1");
        pull(layout, list, -1);
        // 城东 is the station of package 101, so seeing it on page one shows the newest order listed
        // first.
        waitFor("page one again", () -> list.getAdapter().getItemCount() == 5 && texts(list).contains("城东机动车检测站"));

        pull(layout, list, 1);
        // Eight orders now: five on the first page plus three on the second.
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 8);
        // Past the last page: the pulls add nothing.
        pull(layout, list, 1);
        pull(layout, list, 1);
        // Half a second of wall time gives the last pulls a chance to load anything before the
        // count is checked.
        long end = System.currentTimeMillis() + 500;
        waitFor("the pulls to settle", () -> System.currentTimeMillis() > end);
        assertEquals(8, list.getAdapter().getItemCount());

        // A pull down ends the no-more-data mark: the reloaded list pages again.
        pull(layout, list, -1);
        waitFor("page one once more", () -> list.getAdapter().getItemCount() == 5);
        pull(layout, list, 1);
        // After the pull down, load-more pages again and reaches all eight orders.
        waitFor("the second page again", () -> list.getAdapter().getItemCount() == 8);
    }
}
