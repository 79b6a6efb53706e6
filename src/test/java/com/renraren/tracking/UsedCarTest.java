/*
 * Covers the used-car tab of a newly signed-in user: the list, keyword, sort and price filters,
 * brand/model and advanced filter screens, the car detail screen and the sell form. Before each
 * test, `openUsedCarTab` fills `main` and waits for the first rows. `cars()` reduces the visible
 * rows to their prices, and `waitForCars` waits for an exact match. Sort and price use popups on
 * `main`, while brand, advanced filter and sell open a UsedCarActivity whose result `answer`
 * forwards back to `main` by hand.
 */
package com.renraren.tracking;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.donkingliang.labels.LabelsView;
import com.jaygoo.widget.RangeSeekBar;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.ui.activity.ApplySellUsedCarActivity;
import com.renraren.tracking.mvp.ui.activity.MainActivity;
import com.renraren.tracking.mvp.ui.activity.UsedCarActivity;
import com.renraren.tracking.mvp.ui.activity.UsedCarDetailActivity;
import com.renraren.tracking.mvp.ui.widget.normal.MultiLineRadioGroup;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The used-car tab (jobs-b §7), from the main screen of a logged-in user. Cars are told apart by
 * their prices: seeded cars 1..6 cost 7.8, 13.5, 8.9, 22.8, 9.6 and 3.9 万; a page holds five.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class UsedCarTest extends AppTestCase {

    private MainActivity main;

    @Before
    public void openUsedCarTab() throws Exception {
        signIn();
        main = openMain();
        click(main, R.id.tab_used_car);
        // `cars()` is non-empty once at least one row with a price is laid out.
        waitFor("the first page", () -> !cars().isEmpty());
    }

    /** The prices of the listed cars, top to bottom, e.g. "3.9 9.6". */
    private String cars() {
        // Only child views that are laid out are read, not every adapter item, so a row below the
        // screen would be missing. The tall h2000dp qualifier on the class gives the list its
        // height.
        RecyclerView list = main.findViewById(R.id.rv_used_car);
        List<String> prices = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            prices.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_used_car_price)).getText().toString());
        }
        // Each "万" is stripped, so rows "3.9万" and "9.6万" give "3.9 9.6", and no rows give "".
        return String.join(" ", prices).replace("万", "");
    }

    private void waitForCars(String prices) {
        // Equality means both order and count must match, and "" waits for an empty list.
        waitFor("the cars " + prices, () -> cars().equals(prices));
    }

    private static void clickIn(View root, int id) {
        // Takes any root view, such as a popup or dialog decor. Idling the main looper runs work
        // the click posted before the test reads the result.
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a UsedCarActivity from the tab; it returns its answer with {@link #answer}. */
    private UsedCarActivity open(int id) {
        // The same UsedCarActivity class serves as the brand picker, the advanced filter and the
        // sell form, depending on the id tapped.
        click(main, id);
        return startedActivity(UsedCarActivity.class);
    }

    /** Hands the finished screen's result back to the tab, as the system does. */
    private void answer(Activity screen) {
        // The screen must have finished itself before its result can be handed back.
        assertTrue(screen.isFinishing());
        // Takes the next request `main` started for a result, so each `open` must be matched by
        // exactly one `answer`, in order.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        // Delivers the screen's result code and intent to `main`, and the idle lets the reload it
        // triggers run.
        shadowOf(main).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private UsedCarDetailActivity openFirstCar() {
        ((RecyclerView) main.findViewById(R.id.rv_used_car)).getChildAt(0).performClick();
        UsedCarDetailActivity detail = startedActivity(UsedCarDetailActivity.class);
        waitFor("the car's details", () -> texts(detail).contains("3.9万"));
        return detail;
    }

    @Test
    public void listShowsTheFirstPageNewestFirstInAFixedCity() {
        // Of the six seeded cars newest first (6, 5, 4, 3, 2, 1), a five-car page gives 3.9 9.6
        // 22.8 8.9 13.5. Car 1 at 7.8 falls to the next page.
        waitForCars("3.9 9.6 22.8 8.9 13.5");
        View row = ((RecyclerView) main.findViewById(R.id.rv_used_car)).getChildAt(0);
        assertEquals("[大众朗逸 2015款 1.6L 手动风尚版, 鹰潭市, 2015-08/11万公里, 3.9万, 首付1.2万]", texts(row).toString());
        TextView city = main.findViewById(R.id.tv_used_car_address);
        assertEquals("鹰潭市", city.getText().toString());
        // The city shows 鹰潭市 and cannot be tapped to change it.
        assertFalse(city.isEnabled());
    }

    @Test
    public void searchByKeywordKeepsTheKeywordForLaterFilters() {
        EditText search = main.findViewById(R.id.et_used_car_search);
        search.setText("朗逸");
        // The Enter key runs the search, and the two 朗逸 cars are 3.9 and 7.8, newest first.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitForCars("3.9 7.8");

        click(main, R.id.rl_used_car_selected_price);
        RecyclerView prices = popup().findViewById(R.id.rv_dialog_choice_wash_service);
        // Option 2 is the 5~10万 range. With the keyword kept, only 7.8 remains, because 3.9 lies
        // outside the range.
        prices.getChildAt(2).findViewById(R.id.cb_user_car_price).performClick();
        clickIn(popup(), R.id.tv_finish);
        waitForCars("7.8");
    }

    @Test
    public void sortByPriceThenResetToNewestFirst() {
        waitForCars("3.9 9.6 22.8 8.9 13.5");
        click(main, R.id.rl_used_car_selected_sort);
        View sort = popup();
        MultiLineRadioGroup options = sort.findViewById(R.id.rg_used_car_sort);
        assertEquals("[默认排序, 价格最低, 价格最高, 车龄最短, 里程最少]", texts(options).toString());
        // Option 2 is 价格最高. All six cars sorted by price downward are 22.8 13.5 9.6 8.9 7.8 3.9,
        // and the page cuts off 3.9.
        options.getChildAt(2).performClick();
        clickIn(sort, R.id.tv_finish);
        waitForCars("22.8 13.5 9.6 8.9 7.8");

        click(main, R.id.rl_used_car_selected_sort);
        ((MultiLineRadioGroup) popup().findViewById(R.id.rg_used_car_sort)).getChildAt(4).performClick();
        clickIn(popup(), R.id.tv_finish);
        waitForCars("8.9 22.8 7.8 9.6 13.5");

        click(main, R.id.rl_used_car_selected_sort);
        // Resetting the sort returns the default newest-first page.
        clickIn(popup(), R.id.tv_reset_choice);
        waitForCars("3.9 9.6 22.8 8.9 13.5");
    }

    @Test
    public void priceFilterSetsTheLabelAndResetClearsIt() {
        click(main, R.id.rl_used_car_selected_price);
        RecyclerView prices = popup().findViewById(R.id.rv_dialog_choice_wash_service);
        // Eight price ranges are offered.
        assertEquals(8, prices.getChildCount());
        prices.getChildAt(2).findViewById(R.id.cb_user_car_price).performClick();
        clickIn(popup(), R.id.tv_finish);
        // Range 5~10万 keeps 9.6, 8.9 and 7.8 in newest-first order, and the bar label changes to
        // the range.
        waitForCars("9.6 8.9 7.8");
        assertTrue(texts(main).contains("5~10万"));

        click(main, R.id.rl_used_car_selected_price);
        ((RecyclerView) popup().findViewById(R.id.rv_dialog_choice_wash_service)).getChildAt(7)
                .findViewById(R.id.cb_user_car_price).performClick();
        clickIn(popup(), R.id.tv_finish);
        waitForCars("");

        click(main, R.id.rl_used_car_selected_price);
        clickIn(popup(), R.id.tv_reset_choice);
        waitForCars("3.9 9.6 22.8 8.9 13.5");
        // Resetting puts the bar label back to 价格.
        assertTrue(texts(main).contains("价格"));
    }

    /** Taps a brand in the pinyin-sorted list and waits for its models. */
    private static RecyclerView models(UsedCarActivity screen, int brand, String expected) {
        ListView brands = screen.findViewById(R.id.lv_used_car_brand);
        brands.performItemClick(brands.getChildAt(brand), brand, brand);
        RecyclerView models = screen.findViewById(R.id.rv_used_car_model);
        waitFor(expected, () -> texts(models).toString().equals(expected));
        return models;
    }

    @Test
    public void brandAndModelFilterFromThePinyinSortedBrands() {
        UsedCarActivity screen = open(R.id.rl_used_car_selected_brand);
        ListView brands = screen.findViewById(R.id.lv_used_car_brand);
        waitFor("the brands", () -> brands.getChildCount() == 3);
        assertEquals("[B, 本田, D, 大众, F, 丰田]", texts(brands).toString());
        // The side index lists one letter per brand group.
        assertEquals("[B, D, F]", texts(screen.findViewById(R.id.ll_used_car_brand_index)).toString());

        models(screen, 1, "[不限车型, 朗逸, 途观]");
        RecyclerView models = models(screen, 2, "[不限车型, 卡罗拉, RAV4荣放]");
        // Model row 0 is 不限车型, so row 1 of 丰田 is 卡罗拉, which only the 8.9 car matches.
        models.getChildAt(1).performClick();
        answer(screen);
        waitForCars("8.9");
        assertTrue(texts(main).contains("卡罗拉"));

        screen = open(R.id.rl_used_car_selected_brand);
        ListView again = screen.findViewById(R.id.lv_used_car_brand);
        waitFor("the brands", () -> again.getChildCount() == 3);
        // 大众 with 不限车型 selects every 大众 car: 3.9, 13.5 and 7.8, newest first.
        models(screen, 1, "[不限车型, 朗逸, 途观]").getChildAt(0).performClick();
        answer(screen);
        waitForCars("3.9 13.5 7.8");
        assertTrue(texts(main).contains("大众"));
    }

    @Test
    public void advancedFilterNarrowsTheListAndResetWidensIt() {
        UsedCarActivity screen = open(R.id.rl_used_car_selected_screen);
        RecyclerView rows = screen.findViewById(R.id.rv_used_car_higher_filter_right);
        // The test waits for twelve rows before tapping into rows 1 and 3.
        waitFor("the filter rows", () -> rows.getChildCount() == 12);
        assertTrue(texts(rows).containsAll(Arrays.asList("变速箱", "手动", "里程", "(万公里)", "驱动", "四驱")));
        ((LabelsView) rows.getChildAt(1).findViewById(R.id.rg_used_car_right_filter)).getChildAt(0).performClick();
        ((RangeSeekBar) rows.getChildAt(3).findViewById(R.id.range_seek_bar)).setProgress(0, 30);
        click(screen, R.id.qbtn_used_car_higher_filter_sure);
        answer(screen);
        waitForCars("8.9");

        screen = open(R.id.rl_used_car_selected_screen);
        RecyclerView again = screen.findViewById(R.id.rv_used_car_higher_filter_right);
        waitFor("the filter rows", () -> again.getChildCount() == 12);
        // On reopening, the label chosen earlier is still selected.
        assertTrue(((LabelsView) again.getChildAt(1).findViewById(R.id.rg_used_car_right_filter)).getChildAt(0).isSelected());
        // Reset and then confirm sends an unfiltered answer, so the first page returns.
        click(screen, R.id.qbtn_used_car_higher_filter_reset);
        click(screen, R.id.qbtn_used_car_higher_filter_sure);
        answer(screen);
        waitForCars("3.9 9.6 22.8 8.9 13.5");
    }

    @Test
    public void detailShowsTheCarAndTheBackIconClosesIt() {
        UsedCarDetailActivity detail = openFirstCar();
        List<String> texts = texts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("1/1", "3.9万", "首付：1.2万",
                "大众朗逸 2015款 1.6L 手动风尚版", "车源地：鹰潭市", "上牌时间：2015-08", "表显里程：11万公里", "车型：轿车",
                "排量：1.6", "排放：国五", "燃料类型：汽油", "发动机：自然吸气", "厂商类型：合资")));
        click(detail, R.id.iv_back_used_car_detail);
        // The back icon finishes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void hotlineCallDialsTheNumberKeptAtStart() {
        // The number is read from storage, so the detail screen is opened only after
        // HOT_LINE_PHONE holds a non-empty value.
        waitFor("the hotline", () -> !SPUtils.getInstance().getString(SParamKey.HOT_LINE_PHONE).isEmpty());
        UsedCarDetailActivity detail = openFirstCar();
        click(detail, R.id.qbtn_used_car_detail_call);
        // The confirm step shows the stored number before it is dialled.
        assertTrue(texts(detail).contains("4008001234"));
        click(detail, R.id.tv_call_sure);
        assertDialled("4008001234");
    }

    @Test
    public void intentionSubmitsThePickedDateAndCancelSubmitsNothing() {
        UsedCarDetailActivity detail = openFirstCar();
        click(detail, R.id.qbtn_used_car_detail_intention);
        Dialog picker = ShadowDialog.getLatestDialog();
        clickIn(picker.getWindow().getDecorView(), R.id.dialog_used_car_pick_time_cancel);
        assertFalse(picker.isShowing());
        // The latest dialog is still the picker, so cancelling opened no tip dialog.
        assertEquals(picker, ShadowDialog.getLatestDialog());

        click(detail, R.id.qbtn_used_car_detail_intention);
        View view = dialogView();
        DatePicker date = find(view, DatePicker.class, null);
        // December 31 of the current year is never before today, whatever day the test runs.
        date.updateDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.DECEMBER, 31);
        clickIn(view, R.id.dialog_used_car_pick_time_submit);
        waitFor("the tip", () -> latestDialogTexts().contains("提交成功，请等候我们的联系"));
    }

    /** The phone field is emptied after each tip. */
    @Test
    public void sellMyCarChecksThenLeavesThePhoneNumber() {
        UsedCarActivity sell = open(R.id.iv_used_car_sell_cars);
        assertTrue(texts(sell).contains("我要卖车"));
        click(sell, R.id.qbtn_sell_user_car);
        assertTrue(latestDialogTexts().contains("请输入手机号"));
        setText(sell, R.id.ed_sell_used_car_phone, "1391234567");
        click(sell, R.id.qbtn_sell_user_car);
        // Ten digits give "请检查手机号", and the field is cleared.
        assertTrue(latestDialogTexts().contains("请检查手机号"));
        assertEquals("", text(sell, R.id.ed_sell_used_car_phone));

        setText(sell, R.id.ed_sell_used_car_phone, "13912345678");
        click(sell, R.id.qbtn_sell_user_car);
        waitFor("the tip", () -> latestDialogTexts().contains("提交成功，请等候我们的联系"));
        // An eleven-digit number is accepted, and the field is cleared again after the success
        // tip.
        assertEquals("", text(sell, R.id.ed_sell_used_car_phone));
    }

    @Test
    public void applySellUsedCarActivityOpensWithItsLayout() {
        ApplySellUsedCarActivity apply = Robolectric.buildActivity(ApplySellUsedCarActivity.class).setup().get();
        // Built directly with no intent extras, the screen stays open.
        assertFalse(apply.isFinishing());
    }
}
