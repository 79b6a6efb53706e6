/*
 * Signs in with the demo account, opens the main screen and taps every entry point on the home,
 * mine and used-car tabs. For each tap it waits for the expected activity and for that activity to
 * show some text. A single MainActivity, `main`, is the source of almost every tap, and each tab
 * is clicked before its own buttons are used. Returned screens such as CheckActivity and the
 * gift's MineActivity are used for the next step. The two WeChat entry activities are built
 * directly at the end.
 */
package com.renraren.tracking;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.ui.activity.AddCarActivity;
import com.renraren.tracking.mvp.ui.activity.AgentWebActivity;
import com.renraren.tracking.mvp.ui.activity.AnnualActivity;
import com.renraren.tracking.mvp.ui.activity.CheckActivity;
import com.renraren.tracking.mvp.ui.activity.DivingSchoolActivity;
import com.renraren.tracking.mvp.ui.activity.HomeBannerDetailActivity;
import com.renraren.tracking.mvp.ui.activity.MainActivity;
import com.renraren.tracking.mvp.ui.activity.MapActivity;
import com.renraren.tracking.mvp.ui.activity.PayOrderActivity;
import com.renraren.tracking.mvp.ui.activity.UsedCarDetailActivity;
import com.renraren.tracking.wxapi.WXEntryActivity;
import com.renraren.tracking.wxapi.WXPayEntryActivity;
import com.renraren.tracking.mvp.ui.activity.MineActivity;
import com.renraren.tracking.mvp.ui.activity.TrafficActivity;
import com.renraren.tracking.mvp.ui.activity.UsedCarActivity;
import com.renraren.tracking.mvp.ui.activity.WalletActivity;
import com.renraren.tracking.mvp.ui.activity.WashCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;


/** Every screen opens from the start, logged in, by the app's own buttons. */
public class ScreensTest extends AppTestCase {

    /**
     * Clicks `id` in `from`, waits for an activity of `type`, then waits until it lists at least
     * one text, with the wait labelled by the class's simple name. It returns the activity so
     * callers can tap on from that screen.
     */
    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        T activity = waitForActivity(type);
        waitFor(type.getSimpleName() + " content", () -> !texts(activity).isEmpty());
        return activity;
    }

    @Test
    public void everyScreenOpensFromTheStart() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        MainActivity main = openMain();
        // Home buttons are tapped only after the stored IS_ADD_CAR flag reads true.
        waitFor("the car list", () -> SPUtils.getInstance().getBoolean(SParamKey.IS_ADD_CAR));

        open(main, R.id.tv_annual, AnnualActivity.class);
        // The CheckActivity is kept because the map is opened from its top-right button, not from
        // main.
        CheckActivity check = open(main, R.id.tv_check_year, CheckActivity.class);
        open(check, R.id.qmui_top_right_btn, MapActivity.class);
        open(main, R.id.tv_home_query_traffic, TrafficActivity.class);
        open(main, R.id.tv_wash_car, WashCarActivity.class);
        open(main, R.id.ll_home_car_status, AddCarActivity.class);
        open(main, R.id.ll_home_bottom_right, DivingSchoolActivity.class);
        open(main, R.id.ll_home_bottom_refuel, AgentWebActivity.class);
        open(main, R.id.banner_home, HomeBannerDetailActivity.class);

        // Switching tabs on `main` brings up the mine tab's views, so the following ids are looked
        // up in the same activity. Several of these ids lead to MineActivity, and each tap is
        // checked on its own.
        click(main, R.id.tab_mine);
        open(main, R.id.iv_mine_seeting, MineActivity.class);
        open(main, R.id.tv_mine_wallet, WalletActivity.class);
        open(main, R.id.tv_mine_order, MineActivity.class);
        open(main, R.id.iv_mine_information, MineActivity.class);
        open(main, R.id.tv_mine_car, MineActivity.class);
        open(main, R.id.tv_mine_service, MineActivity.class);
        open(main, R.id.qmui_round_mine_head, MineActivity.class);
        MineActivity gift = open(main, R.id.iv_new_gift, MineActivity.class);
        // The buy button is tapped only after a text containing "￥" appears on the gift screen.
        waitFor("the gift's price", () -> texts(gift).toString().contains("￥"));
        open(gift, R.id.qbt_new_gift_buy, PayOrderActivity.class);

        click(main, R.id.tab_used_car);
        open(main, R.id.rl_used_car_selected_brand, UsedCarActivity.class);
        open(main, R.id.rl_used_car_selected_screen, UsedCarActivity.class);
        open(main, R.id.iv_used_car_sell_cars, UsedCarActivity.class);
        // Tapping a row needs a child view, so the wait requires at least one laid-out row. The
        // detail screen is then only awaited, with no content check.
        RecyclerView cars = main.findViewById(R.id.rv_used_car);
        waitFor("the used cars", () -> cars.getChildCount() > 0);
        cars.getChildAt(0).performClick();
        waitForActivity(UsedCarDetailActivity.class);

        // WeChat opens its entry pages with its answer.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup();
        // `setup()` takes each activity through create, start and resume with no intent extras.
        Robolectric.buildActivity(WXEntryActivity.class).setup();
    }
}
