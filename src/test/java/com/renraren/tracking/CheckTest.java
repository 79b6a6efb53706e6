/*
 * Robolectric tests drive the vehicle-check flow, starting from a fixed network location. Each
 * test opens the station list from the home screen. It then searches the list, taps a map marker,
 * opens a station's page, settles a package or starts route guidance. openStations, rows and
 * openStation share only the activity they pass along. openStations is called after a sign-in in
 * every test, since it waits for the car flag the home screen stores. The assertions read
 * on-screen texts, started intents and stored preferences.
 */
package com.renraren.tracking;

import android.content.Intent;
import android.graphics.Point;
import android.location.LocationManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.map.GuideActivity;
import com.renraren.tracking.mvp.ui.activity.CheckActivity;
import com.renraren.tracking.mvp.ui.activity.MainActivity;
import com.renraren.tracking.mvp.ui.activity.MapActivity;
import com.renraren.tracking.mvp.ui.activity.PayOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Vehicle check (预约年检): nearby stations, search, the map, a station's packages, settling and navigation. */
public class CheckTest extends AppTestCase {

    /** Where the device is: close to 信江机动车检测站 (station 2 of the seed). */
    private static final double LAT = 28.205;
    /**
     * The navigation test compares the route's start with LAT and LNG to within 1e-9, so the fix
     * has to reach the route node with these exact digits.
     */
    private static final double LNG = 116.83;

    /** From the home screen, 预约年检 with the device at LAT/LNG: the station list once it has loaded. */
    private static CheckActivity openStations() {
        // The fix is set before the home screen opens, so the first location the app reads is this
        // network one. The distances on the list and the stored latitude depend on it.
        locate(LocationManager.NETWORK_PROVIDER, LAT, LNG);
        MainActivity main = openMain();
        // The home screen stores the car flag once it has loaded the user's cars. Tapping the
        // check entry before that would meet the no-car prompt that HomeTest shows.
        waitFor("the car list", () -> SPUtils.getInstance().getBoolean(SParamKey.IS_ADD_CAR));
        click(main, R.id.tv_check_year);
        CheckActivity check = waitForActivity(CheckActivity.class);
        // The seed has three stations, so this waits for the whole list to be bound, not only its
        // first rows.
        waitFor("the stations", () -> rows(check).getChildCount() == 3);
        return check;
    }

    private static RecyclerView rows(CheckActivity check) {
        return check.findViewById(R.id.rv_shop_location);
    }

    /** Taps a station of the list and waits for its page. */
    private static void openStation(CheckActivity check, int row, String name) {
        // Both the station name and the settle button's text must show, so the page counts as
        // loaded only when the station data and the bottom bar are both up.
        rows(check).getChildAt(row).performClick();
        waitFor("the station page", () -> texts(check).contains(name) && texts(check).contains("去结算"));
    }

    @Test
    public void listsTheStationsNearestFirstFromTheNetworkFix() throws IOException {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        CheckActivity check = openStations();

        // The latitude is stored as a string, so this checks that it keeps LAT's digits as
        // written.
        assertEquals("28.205", SPUtils.getInstance().getString(SParamKey.USER_LATITUDE));
        // The whole first row is compared in order: name, distance from LAT/LNG, then address.
        // 0.79 km is the nearest of the three stations, so the rows are ordered by distance.
        assertEquals("[信江机动车检测站, 0.79公里, 鹰潭市余江区信江大道66号]", texts(rows(check).getChildAt(0)).toString());
        assertTrue(texts(rows(check).getChildAt(1)).contains("城东机动车检测站"));
        assertTrue(texts(rows(check).getChildAt(2)).contains("贵溪机动车检测中心"));
    }

    @Test
    public void searchKeepsTheStationsOfThatName() throws IOException {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        CheckActivity check = openStations();

        EditText search = check.findViewById(R.id.et_check_point_search);
        search.setText("贵溪");
        // The query runs on the search editor action. Setting the text alone is not what triggers
        // it here.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search result", () -> rows(check).getChildCount() == 1
                && texts(rows(check)).contains("贵溪机动车检测中心"));

        // A search with no match shows no rows, not the previous ones.
        search.setText("没有这个站");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the empty result", () -> rows(check).getChildCount() == 0);
    }

    @Test
    public void mapShowsTheStationsAndOpensTheTappedOne() throws IOException {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        CheckActivity check = openStations();
        click(check, R.id.qmui_top_right_btn);
        MapActivity map = waitForActivity(MapActivity.class);
        assertTrue(texts(map).contains("预约年检"));

        // The first fix centres the map; then tap the marker of 信江 where the map draws it.
        MapView mapView = map.findViewById(R.id.map_view);
        // The tap is aimed only after the map is centred within 1e-6 degrees of LAT. A projection
        // taken before the first fix would give screen points for another centre.
        waitFor("the map centred on the device", () -> Math.abs(mapView.getMap().getMapStatus().target.latitude - LAT) < 1e-6);
        // The marker's coordinates differ slightly from the device fix. Projecting them gives the
        // pixel where the map draws 信江's marker.
        Point at = mapView.getMap().getProjection().toScreenLocation(new LatLng(28.204, 116.822));
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP is sent, two pixels above the projected point. The dialog check on the
        // next line confirms it reached the marker.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at.x, at.y - 2, 0));
        // The map dialog writes the distance as "0.79km", while the list writes it as 0.79公里, so
        // the same distance is checked in each screen's own format.
        waitFor("the station's dialog", () -> texts(map).contains("0.79km"));
        assertTrue(texts(map).contains("鹰潭市余江区信江大道66号"));

        click(map, R.id.rl_shop_container);
        // The dialog's container starts a second CheckActivity for the tapped station instead of
        // going back to the list.
        CheckActivity detail = startedActivity(CheckActivity.class);
        waitFor("the station page", () -> texts(detail).contains("信江机动车检测站"));
        assertTrue(texts(detail).contains("联系电话：0701-6200002"));
    }

    @Test
    public void memberSettlesThePackageOfTheirCarTypeAtTheMemberPrice() throws IOException {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        CheckActivity check = openStations();
        openStation(check, 1, "城东机动车检测站");
        // Each package line joins the car type, the normal price and the member price. For the
        // demo user's small car only the small-car line is listed, which the next line checks by
        // the large-car one being absent.
        waitFor("the packages", () -> texts(check).contains("小型汽车上线检测 普通用户150.0元 会员120.0元"));
        assertFalse(texts(check).toString().contains("大型汽车"));
        assertTrue(texts(check).contains("您的车牌号：赣L12345"));

        // Membership comes with the user's info, asked at the same time: the user picks the package.
        waitFor("the membership", () -> SPUtils.getInstance().getBoolean(SParamKey.IS_VIP_USER));
        ((ViewGroup) check.findViewById(R.id.rg_shop_service)).getChildAt(0).performClick();
        // Settling only after the membership flag is stored gives the pay screen the member price,
        // 120 and not 150.
        click(check, R.id.qbtn_settle);
        Intent pay = startedIntent(PayOrderActivity.class);
        // Pay type 1 marks a check order, and 101 is the small-car package. The price extra is an
        // int, so 120.0 arrives as 120.
        assertEquals(1, pay.getIntExtra(Constant.PAY_TYPE, 0));
        assertEquals(101, pay.getIntExtra("EXTRA_KEY_CHECK_TYPE_ID", 0));
        assertEquals(120, pay.getIntExtra("EXTRA_KEY_CHECK_ORDER_PRICE", 0));
    }

    @Test
    public void settleNeedsAPackageForTheCarTypeAndANonMemberPaysTheNormalPrice() throws IOException {
        // A fresh user without membership. The car saved next has carType 2, which the station
        // pages match against their large-car packages.
        String token = signIn();
        call("usercar/save.do", token, "licenseNum", "赣L20001", "owner", "李四", "vinNo", "", "engineNo", "",
                "carType", "2", "usageType", "12", "peopleNum", "2", "registerDate", "2020/05/10", "insuranceDate", "2024/05/10");
        CheckActivity check = openStations();

        // 信江 has no package for a large car.
        openStation(check, 0, "信江机动车检测站");
        // With no package for this car there is nothing to choose, so settling only shows the
        // dialog asking for a package.
        click(check, R.id.qbtn_settle);
        assertTrue(latestDialogTexts().contains("请选择套餐"));

        // Back returns from the station page to the list inside the same activity, so check stays
        // usable for the next openStation.
        check.onBackPressed();
        openStation(check, 1, "城东机动车检测站");
        waitFor("the packages", () -> texts(check).contains("大型汽车上线检测 普通用户300.0元 会员260.0元"));
        click(check, R.id.qbtn_settle);
        Intent pay = nextStarted();
        // 102 is the large-car package and 300 its normal price, because this user is not a
        // member.
        assertEquals(102, pay.getIntExtra("EXTRA_KEY_CHECK_TYPE_ID", 0));
        assertEquals(300, pay.getIntExtra("EXTRA_KEY_CHECK_ORDER_PRICE", 0));
    }

    @Test
    public void navigationPlansFromTheFixToTheStationAndOpensTheGuide() throws IOException {
        // External storage must be mounted before the tap, or the guidance engine does not start,
        // as the next test shows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        CheckActivity check = openStations();
        openStation(check, 0, "信江机动车检测站");

        click(check, R.id.iv_guide_map);
        Intent intent = startedIntent(GuideActivity.class);
        // The start node carries the device's network fix.
        BNRoutePlanNode start = (BNRoutePlanNode) intent.getSerializableExtra("routePlanNode");
        assertEquals(LAT, start.getLatitude(), 1e-9);
        assertEquals(LNG, start.getLongitude(), 1e-9);

        // The guide screen is built straight from the captured intent, and its only text is the
        // destination's name.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        assertEquals("[信江机动车检测站]", texts(guide).toString());
        guide.onBackPressed();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void navigationWaitsForTheEngineAndForANetworkFix() throws IOException {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        CheckActivity check = openStations();

        // Without external storage the engine has no folder and never starts.
        openStation(check, 0, "信江机动车检测站");
        click(check, R.id.iv_guide_map);
        // Storage is not mounted yet at this point, so the route-planning dialog is all that
        // shows.
        assertTrue(latestDialogTexts().contains("路线规划中"));
        check.onBackPressed();

        // A GPS fix (type 61) is not taken as the start.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Clearing the network fix leaves the GPS one as the only location the app receives.
        locate(LocationManager.NETWORK_PROVIDER, null, null);
        locate(LocationManager.GPS_PROVIDER, LAT, LNG);
        openStation(check, 0, "信江机动车检测站");
        click(check, R.id.iv_guide_map);
        assertTrue(latestDialogTexts().contains("正在定位当前位置"));
        // While only a GPS fix is known, the tap starts no activity.
        assertEquals(null, nextStarted());
    }
}
