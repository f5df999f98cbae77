package com.solrovex.yjsx.ui.theme;

import static com.solrovex.yjsx.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchListActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class ThemeScreensTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tourDetailLinkShowsTheLineAndItsTabs() throws Exception {
        // pro_id 3001 is a line the server has; the next test uses 999, which it lacks.
        Activity a = AppHost.run(AppHost.link("solrovex://ExperienceTourDetail?pro_id=3001"), 1500);
        assertTrue(a instanceof ThemeDetailsActivity);
        assertEquals(View.VISIBLE, a.findViewById(R.id.details_theme_ll_container).getVisibility());
        assertEquals("晋中古城大院三日游", text(a, R.id.group_title_one_name));
        assertEquals("山西国旅", text(a, R.id.details_theme_supplier));
        assertEquals("¥1280", text(a, R.id.details_item_price));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.details_theme_line_detail)).getAdapter().getItemCount());
        // The cost-notice button hides the line detail and shows the web content in its place.
        a.findViewById(R.id.details_theme_cost_notice_button).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.details_theme_line_detail).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.details_theme_content_web).getVisibility());
    }

    @Test
    public void unknownLineKeepsTheDetailsHiddenAndSaysSo() throws Exception {
        Activity a = AppHost.run(AppHost.link("solrovex://ExperienceTourDetail?pro_id=999"), 1500);
        // For an unknown line the details container stays hidden and the toast says so.
        assertEquals(View.GONE, a.findViewById(R.id.details_theme_ll_container).getVisibility());
        assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());
    }

    /** The tour lines of the list that a tag of the index opens, its tag shown; then back to the index. */
    private static List<String> linesOfTag(ActivityController<?> c, Activity index, int tags, int i) throws Exception {
        RecyclerView tagList = index.findViewById(tags);
        // The tag text is read before the tap so it can be sought on the opened list.
        String tag = ((TextView) tagList.getChildAt(i).findViewById(R.id.item_green_tag_text)).getText().toString();
        AppHost.tap(tagList, i);
        Activity list = AppHost.run(c, 1500);
        assertTrue(list instanceof GZThemeListActivity);
        // The list's description must hold a TextView showing the tag in quotes; the description
        // is the failure message.
        assertTrue(AppHost.describe(list), AppHost.describe(list).contains("TextView \"" + tag + "\""));
        List<String> lines = AppHost.column(list.findViewById(R.id.in_recycler_view), R.id.item_theme_hot_name);
        // Back and a short run bring the index to the front again for the next call.
        list.onBackPressed();
        AppHost.run(c, 300);
        return lines;
    }

    @Test
    public void tourIndexListsTagsAndLinesAndATagOrADayOpensTheListFilteredByIt() throws Exception {
        ActivityController<?> c = AppHost.link("solrovex://ExperienceTourIndex");
        Activity a = AppHost.run(c, 1500);
        assertTrue(((RecyclerView) a.findViewById(R.id.theme_home_hot_recycler)).getAdapter().getItemCount() > 0);
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.theme_home_line_recycler)).getAdapter().getItemCount());
        // Hot tag 0 lists both lines, hot tag 2 none, and day entries 0 and 1 one line each.
        assertEquals(Arrays.asList("晋中古城大院三日游", "云冈石窟一日游"), linesOfTag(c, a, R.id.theme_home_hot_recycler, 0));
        assertEquals(Collections.emptyList(), linesOfTag(c, a, R.id.theme_home_hot_recycler, 2));
        assertEquals(Collections.singletonList("云冈石窟一日游"), linesOfTag(c, a, R.id.theme_home_days_recycler, 0));
        assertEquals(Collections.singletonList("晋中古城大院三日游"), linesOfTag(c, a, R.id.theme_home_days_recycler, 1));
    }

    @Test
    public void leavingTheTourIndexBeforeItsTagsArriveDoesNotCrashTheApp() throws Exception {
        ActivityController<?> c;
        synchronized (server) { // the server answers only after the user has left
            c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), GZThemeHomeActivity.class));
            c.get().onBackPressed();
            // Back, then the whole lifecycle down to destroy, all while the block still holds the
            // server.
            c.pause().stop().destroy();
        }
        // Once the block ends the answer can come; a second of running lets it reach the destroyed
        // screen.
        AppHost.run(c, 1000);
        // Getting here with the activity destroyed means the late answer did not crash the test.
        assertTrue(c.get().isDestroyed());
    }

    @Test
    public void tourIndexToolbarOpensTheAgenciesWhoseSearchBoxFiltersThemByTheTypedWord() throws Exception {
        ActivityController<?> c = AppHost.link("solrovex://ExperienceTourIndex");
        // The index toolbar's right button opens the agency list.
        AppHost.run(c, 1000).findViewById(R.id.my_toolbar).findViewById(R.id.toolbar_right_one).performClick();
        Activity list = AppHost.run(c, 2500);
        assertTrue(list instanceof TravelListActivity);
        RecyclerView rows = list.findViewById(R.id.in_recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The first agency's name becomes the search word.
        String word = ((TextView) rows.getChildAt(0).findViewById(R.id.tra_agc_name)).getText().toString();

        list.findViewById(R.id.search_text).performClick();
        Activity search = AppHost.run(c, 1000);
        assertTrue(search instanceof AllSearchListActivity);
        EditText box = search.findViewById(R.id.searchet);
        box.setText(word);
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(c, 2000);
        // Back on the agency list, its search text shows the word and only the matching agency
        // remains.
        assertEquals(word, text(list, R.id.search_text));
        assertEquals(Collections.singletonList(word), AppHost.column(rows, R.id.tra_agc_name));
    }
}
