/*
 * Checks that list screens reload their rows to match what is picked in their drop-down menus,
 * against stub data. The static helpers collect every ListView under a menu in layout order,
 * simulate a pick through ListView's item-click path, and turn shown prices or distances into
 * numbers that must not decrease; SlipsTest reuses lists and pick. Newer screens are checked by
 * titles, sort order and subsets of the unfiltered rows. Three older screens share
 * followsTheFirstAreaPicked, which compares row counts before and after the first area entry is
 * picked.
 */
package com.solrovex.yjsx.mvp.ui.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.food.list.FoodListActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListActivity;
import com.solrovex.yjsx.ui.theme.GZThemeListActivity;
import com.solrovex.yjsx.widget.popupwindow.SearchListItem;

import java.util.ArrayList;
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
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

/** The lists follow the filters and sort keys picked in their menus. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ListFiltersTest {

    private ApiStub server;
    private Application app;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list views under a view, shown or not, in layout order. */
    static List<ListView> lists(View v, List<ListView> out) {
        // Appends matches to out and returns that same list, so callers can index the result
        // directly.
        if (v instanceof ListView) out.add((ListView) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static void pick(ListView lv, int i) {
        // Builds the row view from the adapter and passes i as both position and id; a listener
        // keyed on ids sees the position, not the adapter's id.
        lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
    }

    /** The numbers shown ("￥160", "520m", "1.5km") in metres or yuan, checked to rise. */
    static List<Double> rising(List<String> texts) {
        List<Double> out = new ArrayList<>();
        for (String t : texts) {
            // Removes everything except digits and dots: "￥160" gives 160, "1.5km" gives 1.5 and
            // then ×1000 = 1500, "520m" gives 520.
            double v = Double.parseDouble(t.replaceAll("[^0-9.]", ""));
            out.add(t.endsWith("km") ? v * 1000 : v);
            // Compares each value with the one before it, and equal neighbours pass; the failure
            // message lists all the texts.
            assertTrue(texts.toString(), out.size() < 2 || out.get(out.size() - 2) <= out.get(out.size() - 1));
        }
        return out;
    }

    @Test
    public void scenicListFollowsTheGradeSortAndAreaPicked() throws Exception {
        ActivityController<?> c = AppHost.start(ScenicListActivity.getStartIntent(app, null));
        Activity a = AppHost.run(c, 1000);
        RecyclerView rows = a.findViewById(R.id.in_recycler_view);
        List<ListView> menus = lists(a.findViewById(R.id.dropDownMenu), new ArrayList<>());
        // Relies on menu order: grade first, area second, sort last.
        ListView grade = menus.get(0), area = menus.get(1), sort = menus.get(menus.size() - 1);
        int all = rows.getAdapter().getItemCount();
        // The stub gives nine scenic spots with no filter applied.
        assertEquals(9, all);
        // Unfiltered titles, kept to check later that the area results are a subset.
        List<String> names = AppHost.column(rows, R.id.list_item_title);

        assertEquals("5A", ((SearchListItem) grade.getAdapter().getItem(0)).getShow());
        pick(grade, 0);
        AppHost.run(c, 800);
        assertEquals(Arrays.asList("平遥古城", "五台山", "云冈石窟", "皇城相府"), AppHost.column(rows, R.id.list_item_title));
        assertEquals(Arrays.asList("AAAAA,古城古镇", "AAAAA,名山", "AAAAA,人文古迹", "AAAAA,人文古迹"), AppHost.column(rows, R.id.list_item_theme));
        // Picking the grade menu's last entry brings back all nine rows.
        pick(grade, grade.getAdapter().getCount() - 1);
        AppHost.run(c, 800);
        assertEquals(all, rows.getAdapter().getItemCount());

        // Sort entry 3 must give rising prices and entry 1 rising distances; the two orders
        // differ, and neither one drops rows.
        pick(sort, 3);
        AppHost.run(c, 800);
        rising(AppHost.column(rows, R.id.list_item_price));
        List<String> cheapest = AppHost.column(rows, R.id.list_item_title);
        pick(sort, 1);
        AppHost.run(c, 800);
        rising(AppHost.column(rows, R.id.list_item_distance));
        assertNotEquals(cheapest, AppHost.column(rows, R.id.list_item_title));
        assertEquals(all, rows.getAdapter().getItemCount());

        // An area pick must leave a non-empty, proper subset of the unfiltered titles.
        pick(area, 1);
        AppHost.run(c, 800);
        List<String> inArea = AppHost.column(rows, R.id.list_item_title);
        assertTrue(inArea.size() > 0 && inArea.size() < all && names.containsAll(inArea));
    }

    @Test
    public void foodListFollowsTheCityAndTheBusinessCirclePicked() throws Exception {
        ActivityController<?> c = AppHost.start(FoodListActivity.getStartIntent(app, null));
        Activity a = AppHost.run(c, 1000);
        RecyclerView rows = a.findViewById(R.id.in_recycler_view);
        List<String> all = AppHost.column(rows, R.id.list_item_title);
        List<ListView> menus = lists(a.findViewById(R.id.dropDownMenu), new ArrayList<>());
        // Menu order here: cities at index 1, business circles at index 2.
        ListView cities = menus.get(1), circles = menus.get(2);
        pick(cities, 1);
        AppHost.run(c, 800);
        List<String> inCity = AppHost.column(rows, R.id.list_item_title);
        assertTrue(inCity.size() > 0 && inCity.size() < all.size() && all.containsAll(inCity));
        // a city with business circles: its circles are offered, a circle lists its places
        for (int i = 0; i < cities.getAdapter().getCount(); i++)
            if ("晋中市".equals(((SearchListItem) cities.getAdapter().getItem(i)).getShow())) pick(cities, i);
        assertEquals("平遥古城", ((SearchListItem) circles.getAdapter().getItem(0)).getShow());
        pick(circles, 0);
        AppHost.run(c, 800);
        assertEquals(Collections.singletonList("冠云平遥牛肉"), AppHost.column(rows, R.id.list_item_title));
    }

    @Test
    public void tourLinesFollowThePriceRangePicked() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, GZThemeListActivity.class));
        Activity a = AppHost.run(c, 1500);
        RecyclerView rows = a.findViewById(R.id.in_recycler_view);
        ListView price = lists(a.findViewById(R.id.in_drop_down_menu), new ArrayList<>()).get(0);
        int all = rows.getAdapter().getItemCount();
        // Goes through every price entry except the last.
        for (int i = 0; i < price.getAdapter().getCount() - 1; i++) {
            pick(price, i);
            AppHost.run(c, 800);
            // The entry's key is "low,high", split into range[0] and range[1]; a "*" in the second
            // place means no upper bound.
            String[] range = ((com.solrovex.yjsx.entity.ListSearchEntity) price.getAdapter().getItem(i)).getThekey().split(",");
            for (double p : rising(AppHost.column(rows, R.id.item_theme_hot_sale_price)))
                assertTrue(p >= Double.parseDouble(range[0]) && ("*".equals(range[1]) || p <= Double.parseDouble(range[1])));
            // Each price range must leave out some of the tour lines.
            assertTrue(rows.getAdapter().getItemCount() < all);
        }
    }

    /** The older leisure list (ui/disport): an area picked in its menu reloads the rows of that area. */
    @Test
    public void theOlderLeisureListFollowsTheAreaPicked() throws Exception {
        followsTheFirstAreaPicked(com.solrovex.yjsx.ui.disport.DisportListActivity.class, 1, 0);
    }

    /** The older ticket list (ui/scenic): 太原市 picked in its menu reloads the two spots of that city. */
    @Test
    public void theOlderTicketListFollowsTheAreaPicked() throws Exception {
        followsTheFirstAreaPicked(com.solrovex.yjsx.ui.scenic.ScenicListActivity2.class, 9, 2);
    }

    /** The older specialty list (ui/special): 太原市 picked in its menu reloads the one shop of that city. */
    @Test
    public void theOlderSpecialtyListFollowsTheAreaPicked() throws Exception {
        followsTheFirstAreaPicked(com.solrovex.yjsx.ui.special.SpecialListActivity.class, 2, 1);
    }

    /** An older list screen shows rowsBefore rows; the first entry of its 区域选择 menu leaves picked rows. */
    private void followsTheFirstAreaPicked(Class<? extends Activity> screen, int rowsBefore, int picked) throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, screen));
        Activity a = AppHost.run(c, 1500);
        // The ListView that holds the older screen's rows.
        ListView rows = AppHost.refreshList(a);
        assertEquals(rowsBefore, AppHost.count(rows));
        View menu = a.findViewById(R.id.dropDownMenu);
        // Opens the area tab by finding it through its label text.
        AppHost.find(menu, v -> v instanceof TextView && "区域选择".contentEquals(((TextView) v).getText())).performClick();
        // Several menu lists share this id; only the opened one is shown, so isShown selects it.
        pick((ListView) AppHost.find(menu, v -> v.getId() == R.id.listview && v.isShown()), 0);
        AppHost.run(c, 1500);
        assertEquals(picked, AppHost.count(rows));
    }
}
