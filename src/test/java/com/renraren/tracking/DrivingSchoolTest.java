/*
 * Robolectric tests for the driving-school screen opened from the home card. One test covers the
 * service page: its questions link is handed to a browser, and its exam-room image hides the top
 * bar. The other covers the school list, with its first page, keyword search and a school's
 * detail. open signs in a fresh user, taps the card and returns the one activity that both tests
 * drive. The list and the detail appear inside that same activity.
 */
package com.renraren.tracking;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renraren.tracking.mvp.ui.activity.DivingSchoolActivity;
import com.renraren.tracking.mvp.ui.activity.MainActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The driving-school pages, from the home screen's driving-school card. */
public class DrivingSchoolTest extends AppTestCase {

    /**
     * A fresh user from signIn() with no car; these pages don't check for one.
     */
    private static DivingSchoolActivity open() throws Exception {
        signIn();
        MainActivity main = openMain();
        click(main, R.id.ll_home_bottom_right);
        return waitForActivity(DivingSchoolActivity.class);
    }

    @Test
    public void servicePageHandsQuestionsToBrowserAndShowsExamRoom() throws Exception {
        DivingSchoolActivity activity = open();
        assertTrue(texts(activity).containsAll(Arrays.asList("驾校", "驾校列表", "考场实景", "模拟题库")));

        // The questions card does nothing until info.do has answered, then hands its url to a browser.
        waitFor("the browser", () -> {
            // The click is repeated inside the wait because taps made before info.do answers do
            // nothing. The loop ends at the first started intent.
            click(activity, R.id.ll_diving_school_questions);
            return peekStarted() != null;
        });
        assertBrowsed("http://exam.example/questions");

        View topBar = activity.findViewById(R.id.qtb_diving_school);
        click(activity, R.id.ll_diving_school_room);
        waitFor("the exam room", () -> activity.findViewById(R.id.piv_image) != null && activity.findViewById(R.id.piv_image).isShown());
        // While the exam-room image shows, the top bar is made invisible rather than gone, so it
        // keeps its layout space.
        assertEquals(View.INVISIBLE, topBar.getVisibility());
        // Back closes the image and brings back the bar and the service page, instead of leaving
        // the activity.
        activity.onBackPressed();
        waitFor("the service page again", () -> topBar.isShown() && activity.findViewById(R.id.ll_diving_school_questions).isShown());
    }

    @Test
    public void schoolListShowsFirstPageSearchesAndOpensDetail() throws Exception {
        DivingSchoolActivity activity = open();
        click(activity, R.id.ll_diving_school_list);
        waitFor("the list page", () -> activity.findViewById(R.id.rv_diving_school_list) != null);
        RecyclerView list = activity.findViewById(R.id.rv_diving_school_list);
        // The first page holds five schools; the search below also finds schools beyond it.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 5);
        assertTrue(texts(activity).containsAll(Arrays.asList("驾校服务", "鹰潭安达驾校", "鹰潭市月湖区梅园大道88号")));

        // The keyword matches names and addresses, also of schools past the first page.
        EditText search = activity.findViewById(R.id.et_diving_school_search);
        search.setText("贵溪");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both the adapter count and the laid-out children are checked, so first-page rows still
        // drawn on screen would fail the wait.
        waitFor("the found schools", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        List<String> rows = texts(list);
        assertEquals(Arrays.asList("贵溪顺通驾校", "贵溪市建设路5号", "贵溪铜都驾校", "贵溪市雄石大道120号"), rows);

        // A search with no match shows no rows, not the previous ones.
        search.setText("没有这个驾校");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the empty result", () -> list.getAdapter().getItemCount() == 0 && list.getChildCount() == 0);

        // Searching again after the empty result checks that the list recovers from zero rows.
        search.setText("贵溪");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the found schools", () -> list.getChildCount() == 2);
        // Child 1 is the second match, 贵溪铜都驾校, in the order the earlier assertion fixed.
        list.getChildAt(1).performClick();
        waitFor("the detail", () -> texts(activity).contains("驾校详情"));
        assertTrue(texts(activity).containsAll(Arrays.asList("贵溪铜都驾校", "联系电话：0701-6400006", "地址：贵溪市雄石大道120号")));
    }
}
