/*
 * Exercises the wash-shop screens against the demo backend. locate places the device near three
 * shops, and the list is opened either from the home screen or from a coupon intent. Tests then
 * search, filter, use the map, open a shop's detail, pick a service, settle, call the shop and
 * start navigation. The private helpers chain: openList signs in, sets the position and waits for
 * the full distance-ordered list, and openDetail and pickService then act on that same activity,
 * because the detail shows within it. Some tests change the location permission, the external
 * storage state or the known position first, because the screens read them.
 */
package com.renraren.tracking;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.location.LocationManager;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.map.GuideActivity;
import com.renraren.tracking.mvp.ui.activity.MainActivity;
import com.renraren.tracking.mvp.ui.activity.MapActivity;
import com.renraren.tracking.mvp.ui.activity.PayOrderActivity;
import com.renraren.tracking.mvp.ui.activity.WashCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wash shops: the nearby list, search, filter, coupon filter, map, detail, settle, call and navigation. */
public class WashCarTest extends AppTestCase {
    /**
     * Shop names, nearest first, from the position openList sets; openList waits for exactly this
     * list, and tests compare against it again after a reset.
     */
    private static final List<String> BY_DISTANCE = asList("洁亮汽车美容", "车之家养护中心", "龙虎山汽车服务");

    private static WashCarActivity openFromHome() {
        MainActivity main = openMain();
        click(main, R.id.tv_wash_car);
        return waitForActivity(WashCarActivity.class);
    }

    /** Logged in (as the member demo user or a new user), near the shops, the list from the home screen. */
    private static WashCarActivity openList(boolean member) throws IOException {
        if (member) {
            signIn(DEMO_PHONE, DEMO_PASSWORD);
        } else {
            signIn();
        }
        // The network provider is used because LocationClient tries it first, and a GPS reading
        // would be typed TypeGpsLocation, which the app ignores.
        locate(LocationManager.NETWORK_PROVIDER, 28.2400, 117.0400);
        WashCarActivity list = openFromHome();
        // Waits for the full list in distance order, not just any rows, so every test starts from
        // the same three shops.
        waitFor("the nearby shops", () -> shopNames(list).equals(BY_DISTANCE));
        return list;
    }

    private static List<String> shopNames(Activity activity) {
        // Only laid-out rows are children, so this reads what is on screen; a missing list gives
        // an empty result rather than an error.
        RecyclerView rows = activity.findViewById(R.id.rv_wash_shop_location);
        List<String> names = new ArrayList<>();
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_check_shops_name)).getText().toString());
        }
        return names;
    }

    private static void openDetail(WashCarActivity list, int row) {
        // The name is read before the click because the detail replaces the list in the same
        // activity; it then confirms that the right shop opened.
        String name = shopNames(list).get(row);
        ((RecyclerView) list.findViewById(R.id.rv_wash_shop_location)).getChildAt(row).performClick();
        waitFor("the shop's detail", () -> texts(list).contains("商家详情") && texts(list).contains(name));
    }

    /** Taps the service row until the shop's services have loaded and the picker shows; picks the given one. */
    private static void pickService(Activity activity, int index) {
        // A one-slot array, because the lambda cannot assign a local; it carries the found
        // ListView out of the wait.
        ListView[] picker = new ListView[1];
        waitFor("the service picker", () -> {
            click(activity, R.id.rl_shop_detail_choose_type);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog that is not showing counts as not ready, so a dismissed dialog from an
            // earlier poll is never used.
            picker[0] = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), ListView.class, null) : null;
            return picker[0] != null;
        });
        // The position and the id are both the index; for example, 1 picks the second service.
        picker[0].performItemClick(null, index, index);
    }

    private static RecyclerView openServiceFilter(Activity list) {
        click(list, R.id.tv_wash_choice_service);
        RecyclerView grid = popup().findViewById(R.id.rv_dialog_choice_wash_service);
        // Five cells, with "全部" at 0 and the service types after it (打蜡 at 2); waiting for all
        // five keeps the getChildAt indexes valid.
        waitFor("the service types", () -> grid.getChildCount() == 5);
        return grid;
    }

    @Test
    public void listsNearbyShopsFromHome() throws IOException {
        WashCarActivity list = openList(true);
        View first = ((RecyclerView) list.findViewById(R.id.rv_wash_shop_location)).getChildAt(0);
        // The distance text keeps its exact spacing, "0.61公里  |   ", so the assertion fails on any
        // change to that format.
        assertEquals(asList("洁亮汽车美容", "服务项目：洗车、打蜡", "0.61公里  |   ", "鹰潭市月湖区胜利西路12号"), texts(first));
    }

    @Test
    public void searchesShopsByName() throws IOException {
        WashCarActivity list = openList(true);
        EditText search = list.findViewById(R.id.et_wash_car_search);
        search.setText("车之家");
        // Fires the editor action the keyboard's search key would send.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the shop found", () -> shopNames(list).equals(singletonList("车之家养护中心")));
    }

    @Test
    public void filtersByServiceTypeAndResets() throws IOException {
        WashCarActivity list = openList(true);
        RecyclerView grid = openServiceFilter(list);
        CheckBox wax = grid.getChildAt(2).findViewById(R.id.cb_wash_service);
        assertEquals("全部", texts(grid.getChildAt(0)).get(0));
        // The full price and the member price share one label: ￥80.00 in full, ￥60.00 for members.
        assertEquals("打蜡\n￥80.00(会员￥60.00)", wax.getText().toString());
        wax.performClick();
        popup().findViewById(R.id.tv_finish).performClick();
        // Only one of the three shops offers waxing.
        waitFor("the shops that wax", () -> shopNames(list).equals(singletonList("洁亮汽车美容")));

        openServiceFilter(list);
        // Reset clears the checked types, which brings back all three shops.
        popup().findViewById(R.id.tv_reset_choice).performClick();
        waitFor("all shops again", () -> shopNames(list).equals(BY_DISTANCE));
    }

    /** The wallet's use button of a waxing coupon for any shop starts the list with the coupon's type. */
    @Test
    public void couponOpensListFilteredByItsType() throws IOException {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        locate(LocationManager.NETWORK_PROVIDER, 28.2400, 117.0400);
        // The activity is built directly with the extra the wallet's use button sends, here for
        // the waxing coupon with id 3.
        Intent use = new Intent(RuntimeEnvironment.getApplication(), WashCarActivity.class).putExtra(WashCarActivity.EXTRA_KEY_COUPONS_ID, 3);
        WashCarActivity list = Robolectric.buildActivity(WashCarActivity.class, use).setup().get();
        waitFor("the shops that wax", () -> shopNames(list).equals(singletonList("洁亮汽车美容")));
        // The coupon also pre-checks 打蜡 in the filter grid.
        assertTrue(((CheckBox) openServiceFilter(list).getChildAt(2).findViewById(R.id.cb_wash_service)).isChecked());
    }

    @Test
    public void mapShowsShopsAndOpensTheTappedOne() throws IOException {
        WashCarActivity list = openList(true);
        click(list, R.id.qmui_top_right_btn);
        MapActivity map = waitForActivity(MapActivity.class);
        assertTrue(texts(map).contains("洗车养护"));
        MapView view = map.findViewById(R.id.map_view);
        // The shop's coordinates are projected to screen pixels, and a lone touch-up just above
        // that point is dispatched to the map; the test expects it to open that shop's card.
        Point marker = view.getMap().getProjection().toScreenLocation(new LatLng(28.2563, 117.0571));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, marker.x, marker.y - 2, 0));
        waitFor("the shop's card", () -> texts(map).contains("车之家养护中心"));

        // The card opens the shop's detail in a new WashCarActivity, which shows its own address
        // text.
        click(map, R.id.rl_shop_container);
        WashCarActivity detail = waitForActivity(WashCarActivity.class);
        waitFor("the shop's detail", () -> texts(detail).contains("地址：鹰潭市月湖区站江路30号"));
    }

    @Test
    public void detailPicksServiceAtMemberPriceAndSettles() throws IOException {
        WashCarActivity list = openList(true);
        openDetail(list, 0);
        assertTrue(texts(list).containsAll(asList("地址：鹰潭市月湖区胜利西路12号", "营业时间：08:00-20:00")));
        // Prices follow the stored member flag, so the flag must be set before the service is
        // picked.
        waitFor("the member flag", () -> SPUtils.getInstance().getBoolean(SParamKey.IS_VIP_USER));
        pickService(list, 1);
        assertTrue(texts(list).containsAll(asList("精致打蜡", "￥80.00", "￥60.00")));

        click(list, R.id.qbtn_settle);
        Intent pay = startedIntent(PayOrderActivity.class);
        // The extras carry ids and the price in fen; 6000 is the ￥60.00 member price, compared
        // with 8000 for the non-member in settleAndGuideChecks.
        assertEquals(3, pay.getIntExtra(Constant.PAY_TYPE, 0));
        assertEquals(202, pay.getIntExtra("EXTRA_KEY_CHECK_TYPE_ID", 0));
        assertEquals(3, pay.getIntExtra("EXTRA_KEY_SERVICE_TYPE_ID", 0));
        assertEquals(6000, pay.getIntExtra("EXTRA_KEY_CHECK_ORDER_PRICE", 0));
        assertEquals(11, pay.getIntExtra(PayOrderActivity.SERVICE_MERCHANT_ID, 0));
    }

    @Test
    public void callsTheShop() throws IOException {
        WashCarActivity list = openList(true);
        openDetail(list, 0);
        click(list, R.id.iv_shop_phone);
        // Tapping the phone icon first shows a confirmation with the number; the number is dialled
        // only after confirming.
        assertEquals("0701-6300001", text(list, R.id.tv_call_hot_line_title));
        click(list, R.id.tv_call_sure);
        assertDialled("0701-6300001");
    }

    @Test
    public void navigatesToTheShop() throws IOException {
        // Navigation needs mounted external storage, so the state is set before the screens open.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        WashCarActivity list = openList(true);
        openDetail(list, 0);
        click(list, R.id.iv_guide_map);
        GuideActivity guide = waitForActivity(GuideActivity.class);
        // The guide screen's first text ends with the destination's name.
        assertTrue(texts(guide).get(0).endsWith("洁亮汽车美容"));
    }

    @Test
    public void deniedLocationLeavesTheListEmpty() throws IOException {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        locate(LocationManager.NETWORK_PROVIDER, 28.2400, 117.0400);
        // Permissions are denied after the position is set, so an empty list comes from the denial
        // and not from a missing position.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        WashCarActivity list = openFromHome();
        assertEquals(4, denyAsked(list));
        waitFor("the list screen", () -> texts(list).contains("洗车养护"));
        assertEquals(2, denyAsked(list));
        // The denial shows a toast, and the list gets no rows.
        assertEquals("权限被拒绝", toast());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rv_wash_shop_location)).getChildCount());
    }

    /** Settle needs a service (a non-member pays the full price); the guide needs the engine (an SD card) and a fix. */
    @Test
    public void settleAndGuideChecks() throws IOException {
        // Storage is removed first, so the guide shows "路线规划中" instead of starting.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // openList(false) signs in a new user, who pays the full price.
        WashCarActivity list = openList(false);
        openDetail(list, 0);
        click(list, R.id.qbtn_settle);
        // Settling without a picked service shows this prompt.
        assertTrue(latestDialogTexts().contains("请选择服务类型"));
        click(list, R.id.iv_guide_map);
        assertTrue(latestDialogTexts().contains("路线规划中"));
        pickService(list, 1);
        click(list, R.id.qbtn_settle);
        // 8000 fen is the full ￥80.00, because this user is not a member.
        assertEquals(8000, startedIntent(PayOrderActivity.class).getIntExtra("EXTRA_KEY_CHECK_ORDER_PRICE", 0));

        // Goes back from the detail to the list; storage is mounted and the known position cleared
        // before the detail opens again.
        list.onBackPressed();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        locate(LocationManager.NETWORK_PROVIDER, null, null);
        openDetail(list, 0);
        click(list, R.id.iv_guide_map);
        // With storage mounted but no known position, the guide asks to locate the user first.
        assertTrue(latestDialogTexts().contains("正在定位当前位置"));
    }
}
