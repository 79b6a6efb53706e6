/*
 * Checks the traffic-violation screen as reached from the home tab, and the refuel screen. The
 * helpers chain together: `userWithCar` signs up a user and saves a car through `call`, `openHome`
 * waits until that plate is stored, and `openTraffic` taps the home button and waits for the plate
 * header. The tests check the header totals and rows, the process button's state before and after
 * a tap and on a new screen, and the refusal tip. That tip is shown when the same token has
 * already called `carviolations/handle.do`.
 */
package com.renraren.tracking;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.ui.activity.MainActivity;
import com.renraren.tracking.mvp.ui.activity.RefuelActivity;
import com.renraren.tracking.mvp.ui.activity.TrafficActivity;
import com.renraren.tracking.mvp.ui.fragment.RefuelFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Traffic violations: the list with its header and processing them all; and the refuel placeholder screen. */
public class TrafficTest extends AppTestCase {

    /** A new user whose car has the given plate (the seed has violations for 赣L12345 only). */
    private static String userWithCar(String plate) throws IOException {
        // The token from `signIn()` authorises the car save and is returned, so a test can call
        // the server as this user.
        String token = signIn();
        // The fields follow the token in name, value order; the plate is the only one the tests
        // vary.
        call("usercar/save.do", token, "licenseNum", plate, "owner", "李四", "carType", "1", "usageType", "11",
                "peopleNum", "5", "registerDate", "2019/06/15", "insuranceDate", "2024/06/20");
        return token;
    }

    private static MainActivity openHome(String plate) {
        MainActivity main = openMain();
        // `plate.equals(...)` is called on the known plate, so a stored value that is still null
        // or empty just keeps the wait going.
        waitFor("the car list", () -> plate.equals(SPUtils.getInstance().getString(SParamKey.SP_CAR_NUMBER)));
        return main;
    }

    private static TrafficActivity openTraffic(MainActivity main, String plate) {
        click(main, R.id.tv_home_query_traffic);
        TrafficActivity traffic = waitForActivity(TrafficActivity.class);
        // For example, plate 赣L12345 waits for the exact text "车牌：赣L12345".
        waitFor("the header", () -> texts(traffic).contains("车牌：" + plate));
        return traffic;
    }

    private static TextView processButton(TrafficActivity traffic) {
        return traffic.findViewById(R.id.qbtn_process_traffic_record);
    }

    @Test
    public void showsViolationsWithHeader() throws IOException {
        // Uses the demo account, whose name 演示用户 must appear alongside the two seeded violations
        // for 赣L12345.
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        TrafficActivity traffic = openTraffic(openHome("赣L12345"), "赣L12345");
        waitFor("the user's name", () -> texts(traffic).contains("演示用户"));
        assertTrue(texts(traffic).containsAll(asList("违章查询", "违章总扣分\n3", "违章总罚款\n350", "一键处理",
                "违章行为：违反禁令标志指示", "扣分：3", "违章地点：鹰潭市胜利西路与站江路交叉口", "违章时间：2024-03-02 09:15",
                "罚款：200元")));
        // The button is enabled while unprocessed records are listed.
        assertTrue(processButton(traffic).isEnabled());
        // The header and both violations; the second row lies below the screen.
        assertEquals(3, ((RecyclerView) traffic.findViewById(R.id.rv_traffic_violations)).getAdapter().getItemCount());
    }

    @Test
    public void processesAllViolations() throws IOException {
        // The returned token is not needed here; only the car saved for the new user matters.
        userWithCar("赣L12345");
        MainActivity main = openHome("赣L12345");
        TrafficActivity traffic = openTraffic(main, "赣L12345");
        TextView button = processButton(traffic);
        button.performClick();
        // The button's text and disabled state are checked only after the success tip has been
        // shown.
        waitFor("the tip", () -> latestDialogTexts().contains("您的处理已经提交~"));
        assertEquals("处理中...", button.getText().toString());
        assertFalse(button.isEnabled());

        // A newly started TrafficActivity from the same main screen still shows "处理中..." and is
        // disabled, so the processing state outlives the first screen.
        TextView again = processButton(openTraffic(main, "赣L12345"));
        assertEquals("处理中...", again.getText().toString());
        assertFalse(again.isEnabled());
    }

    /** Without records the button is hidden; a refused request (already sent elsewhere) shows the failure tip. */
    @Test
    public void processButtonHiddenWithoutRecordsAndRefusalShown() throws IOException {
        userWithCar("赣L00000");
        // 赣L00000 has no seeded violations. `isShown` is false when the button or any parent is
        // not visible.
        assertFalse(processButton(openTraffic(openHome("赣L00000"), "赣L00000")).isShown());

        String token = userWithCar("赣L12345");
        TrafficActivity traffic = openTraffic(openHome("赣L12345"), "赣L12345");
        // The screen was loaded before this direct server call, so it still offers the button, and
        // the tap then meets an already-handled request.
        call("carviolations/handle.do", token);
        processButton(traffic).performClick();
        waitFor("the tip", () -> latestDialogTexts().contains("处理失败，请稍后重试~"));
    }

    /** Nothing starts the refuel screen; built, it shows its fragment. */
    @Test
    public void refuelScreenShowsItsFragment() {
        RefuelActivity refuel = Robolectric.buildActivity(RefuelActivity.class).setup().get();
        // The fragment may be attached after `setup()` returns, so the check waits for it instead
        // of reading it at once.
        waitFor("the fragment", () -> refuel.getSupportFragmentManager().findFragmentById(R.id.fl_refuel_container) instanceof RefuelFragment);
        assertTrue(refuel.getSupportFragmentManager().findFragmentById(R.id.fl_refuel_container).isVisible());
    }
}
