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
import com.solrovex.yjsx.mvp.ui.function.lineplan.LinePlanActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListActivity;
import com.solrovex.yjsx.ui.special.GZSpecialListActivity;
import com.solrovex.yjsx.ui.special.SSpecialInforActivity;
import com.solrovex.yjsx.ui.special.SpecialInforActivity;
import com.solrovex.yjsx.ui.theme.GZThemeListActivity;

import java.util.ArrayList;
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

/** Issue 18: the lists follow the filters and sort keys picked in their menus. */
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
        if (v instanceof ListView) out.add((ListView) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static void pick(ListView lv, int i) {
        lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
    }

    /** One text of every row, as the list's adapter binds it. */
    @SuppressWarnings("unchecked")
    static List<String> column(RecyclerView rv, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = rv.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder vh = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(vh, i);
            out.add(((TextView) vh.itemView.findViewById(id)).getText().toString().trim());
        }
        return out;
    }

    /** The numbers shown ("￥160", "520m", "1.5km") in metres or yuan, checked to rise. */
    static List<Double> rising(List<String> texts) {
        List<Double> out = new ArrayList<>();
        for (String t : texts) {
            double v = Double.parseDouble(t.replaceAll("[^0-9.]", ""));
            out.add(t.endsWith("km") ? v * 1000 : v);
            assertTrue(texts.toString(), out.size() < 2 || out.get(out.size() - 2) <= out.get(out.size() - 1));
        }
        return out;
    }

    @Test
    public void scenicListFollowsTheSortGradeAndAreaPicked() throws Exception {
        ActivityController<?> c = AppHost.start(ScenicListActivity.getStartIntent(app, null));
        Activity a = AppHost.run(c, 1000);
        RecyclerView rows = a.findViewById(R.id.in_recycler_view);
        List<ListView> menus = lists(a.findViewById(R.id.dropDownMenu), new ArrayList<>());
        ListView grade = menus.get(0), area = menus.get(1), sort = menus.get(menus.size() - 1);
        int all = rows.getAdapter().getItemCount();
        List<String> names = column(rows, R.id.list_item_title);

        pick(sort, 3);
        AppHost.run(c, 800);
        rising(column(rows, R.id.list_item_price));
        List<String> cheapest = column(rows, R.id.list_item_title);
        pick(sort, 1);
        AppHost.run(c, 800);
        rising(column(rows, R.id.list_item_distance));
        assertNotEquals(cheapest, column(rows, R.id.list_item_title));
        assertEquals(all, rows.getAdapter().getItemCount());

        pick(grade, 0);
        AppHost.run(c, 800);
        List<String> graded = column(rows, R.id.list_item_theme);
        assertTrue(graded.size() > 0 && graded.size() < all);
        for (String g : graded) assertTrue(graded.toString(), g.startsWith("AAAAA,"));
        pick(grade, grade.getAdapter().getCount() - 1);
        AppHost.run(c, 800);
        assertEquals(all, rows.getAdapter().getItemCount());

        pick(area, 1);
        AppHost.run(c, 800);
        List<String> inArea = column(rows, R.id.list_item_title);
        assertTrue(inArea.size() > 0 && inArea.size() < all && names.containsAll(inArea));
    }

    @Test
    public void foodListFollowsTheAreaPicked() throws Exception {
        ActivityController<?> c = AppHost.start(FoodListActivity.getStartIntent(app, null));
        Activity a = AppHost.run(c, 1000);
        RecyclerView rows = a.findViewById(R.id.in_recycler_view);
        List<String> all = column(rows, R.id.list_item_title);
        pick(lists(a.findViewById(R.id.dropDownMenu), new ArrayList<>()).get(1), 1);
        AppHost.run(c, 800);
        List<String> inArea = column(rows, R.id.list_item_title);
        assertTrue(inArea.size() > 0 && inArea.size() < all.size() && all.containsAll(inArea));
    }

    /** The lines generated for the destinations picked on the route plan. */
    private int lines(int... dests) throws Exception {
        ActivityController<?> c = AppHost.start(LinePlanActivity.getStartIntent(app));
        Activity plan = AppHost.run(c, 1500);
        RecyclerView rv = plan.findViewById(R.id.in_recycler_view);
        for (int d : dests) {
            View child = rv.getChildAt(d);
            long t = android.os.SystemClock.uptimeMillis();
            float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
            rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            AppHost.run(c, 300);
        }
        plan.findViewById(R.id.route_home_next).performClick();
        Activity list = AppHost.run(c, 1500);
        return ((RecyclerView) list.findViewById(R.id.in_recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void generatedLinesAreThoseOfTheChosenDestinations() throws Exception {
        assertNotEquals(lines(0), lines(2));
    }

    @Test
    public void tourLinesFollowThePriceRangePicked() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, GZThemeListActivity.class));
        Activity a = AppHost.run(c, 1500);
        RecyclerView rows = a.findViewById(R.id.in_recycler_view);
        ListView price = lists(a.findViewById(R.id.in_drop_down_menu), new ArrayList<>()).get(0);
        int all = rows.getAdapter().getItemCount();
        for (int i = 0; i < price.getAdapter().getCount() - 1; i++) {
            pick(price, i);
            AppHost.run(c, 800);
            String[] range = ((com.solrovex.yjsx.entity.ListSearchEntity) price.getAdapter().getItem(i)).getThekey().split(",");
            for (double p : rising(column(rows, R.id.item_theme_hot_sale_price)))
                assertTrue(p >= Double.parseDouble(range[0]) && ("*".equals(range[1]) || p <= Double.parseDouble(range[1])));
            assertTrue(rows.getAdapter().getItemCount() < all);
        }
    }

    @Test
    public void specialtyRowsAreProductsAndADishListsTheShopsSellingIt() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, GZSpecialListActivity.class));
        Activity a = AppHost.run(c, 1500);
        ListView rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView) a.findViewById(R.id.refresh_list)).getRefreshableView();
        int first = rows.getHeaderViewsCount();
        View row = rows.getAdapter().getView(first, null, rows);
        String name = ((TextView) row.findViewById(R.id.item_route_rcm_dest_name)).getText().toString();
        assertTrue(name, !name.isEmpty() && !((TextView) row.findViewById(R.id.list_itme_tv4)).getText().toString().equals("￥0"));
        rows.performItemClick(row, first, first);
        Activity product = AppHost.run(c, 1500);
        assertTrue(product instanceof SpecialInforActivity);
        assertEquals(name, ((TextView) product.findViewById(R.id.titleTV)).getText().toString());

        RecyclerView dishes = a.findViewById(R.id.lspecial).findViewById(R.id.mReycyclerview);
        for (int i = 0; i < dishes.getAdapter().getItemCount(); i++) {
            View dish = dishes.getChildAt(i);
            String sellers = ((TextView) dish.findViewById(R.id.list_item_tv2)).getText().toString();
            dish.performClick();
            Activity info = AppHost.run(c, 1500);
            assertTrue(info instanceof SSpecialInforActivity);
            assertEquals(((TextView) dish.findViewById(R.id.list_item_tv1)).getText(), ((TextView) info.findViewById(R.id.titleTV)).getText());
            assertEquals(sellers, ((ListView) info.findViewById(R.id.slistview)).getAdapter().getCount() + "个商家在卖");
            info.onBackPressed();
            AppHost.run(c, 300);
        }
    }
}
