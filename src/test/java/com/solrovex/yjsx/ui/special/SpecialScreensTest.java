/*
 * Checks the specialty screens against the ApiStub server. It covers a product's page and its buy
 * dialog, and the specialty home with its products, price filter and dishes on sale. It also
 * covers a dish's pull to refresh and the shop link from a product. Screens are started by intent
 * with AppHost.start. Time is advanced with AppHost.run or AppHost.until, the latter going on
 * until its condition holds. Shown text is read through the statically imported AppHost.text.
 */
package com.solrovex.yjsx.ui.special;

import static com.solrovex.yjsx.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.special.detail.SpecialDetailActivity;
import com.solrovex.yjsx.widget.popupwindow.SearchListItem;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class SpecialScreensTest {

    /**
     * Created with each test instance, as JUnit builds one per test; tearDown stops it.
     */
    private final ApiStub server = AppHost.startServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void specialtyProductIsShownFromTheServerAndBuyOpensTheStandardChoice() throws Exception {
        // as ActivityUtil opens a product (type "7") from a list
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialInforActivity.class).putExtra("id", "13011");
        ActivityController<?> c = AppHost.start(intent);
        View a = c.get().getWindow().getDecorView();
        // Waits on the title being filled in rather than on a fixed time.
        AppHost.until(c, () -> !text(a, R.id.titleTV).isEmpty());
        assertEquals("老陈醋礼盒", text(a, R.id.titleTV));
        assertEquals("已售：30件", text(a, R.id.countTV));
        assertEquals("￥88", text(a, R.id.order_text2));

        // The page's order_text3 opens the choice dialog, which is then waited for.
        a.findViewById(R.id.order_text3).performClick();
        AppHost.until(c, () -> ShadowDialog.getLatestDialog() != null);
        Dialog choice = ShadowDialog.getLatestDialog();
        GridView standards = choice.findViewById(R.id.pGridView);
        // The grid of standards fills after the dialog shows, so it is waited for separately.
        AppHost.until(c, () -> standards.getChildCount() > 0);
        TextView standard = standards.getChildAt(0).findViewById(R.id.list_item_text);
        assertEquals("标准装", standard.getText().toString());
        // A true visible rect means the first standard and the dialog's order_text3 are both on
        // screen, not clipped away.
        assertTrue(standard.getGlobalVisibleRect(new Rect()));
        assertTrue(choice.findViewById(R.id.order_text3).getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void specialtyHomeListsProductsAndTheDishesOnSaleEachWithTheShopsSellingIt() throws Exception {
        // the buy tab (GZBuyFragment) opens it without extras
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), GZSpecialListActivity.class));
        Activity a = AppHost.run(c, 1500);
        ListView rows = AppHost.refreshList(a);
        // The first adapter position after the headers is the first product.
        int first = rows.getHeaderViewsCount();
        View row = rows.getAdapter().getView(first, null, rows);
        String name = text(row, R.id.item_route_rcm_dest_name);
        // The name is the message; the row needs a name and a price other than ￥0.
        assertTrue(name, !name.isEmpty() && !text(row, R.id.list_itme_tv4).equals("￥0"));
        rows.performItemClick(row, first, first);
        Activity product = AppHost.run(c, 1500);
        assertTrue(product instanceof SpecialInforActivity);
        assertEquals(name, text(product.getWindow().getDecorView(), R.id.titleTV));
        // Back returns to the home; the run lets the product screen close before the dishes are
        // read.
        product.onBackPressed();
        AppHost.run(c, 300);

        View dishes = a.findViewById(R.id.lspecial);
        assertEquals("特色特产", text(dishes.findViewById(R.id.title1), R.id.item_group_title_name));
        RecyclerView list = dishes.findViewById(R.id.mReycyclerview);
        assertEquals("刀削面", text(list.getChildAt(0), R.id.list_item_tv1));
        assertEquals("1个商家在卖", text(list.getChildAt(0), R.id.list_item_tv2));
        // getChildAt(i) matches adapter item i only while every item is laid out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View dish = list.getChildAt(i);
            dish.performClick();
            Activity info = AppHost.run(c, 1500);
            assertTrue(info instanceof SSpecialInforActivity);
            View shown = info.getWindow().getDecorView();
            assertEquals(text(dish, R.id.list_item_tv1), text(shown, R.id.titleTV));
            // The dish's count text must equal the shop list's row count plus 个商家在卖, e.g. one row
            // gives 1个商家在卖.
            assertEquals(text(dish, R.id.list_item_tv2), ((ListView) info.findViewById(R.id.slistview)).getAdapter().getCount() + "个商家在卖");
            if (i == 0) {
                // Only the first dish's introduction is checked, its leading spaces included.
                assertEquals("      山西面食之首，面叶中厚边薄，入口外滑内筋。", text(shown, R.id.introduceTV));
            }
            info.onBackPressed();
            AppHost.run(c, 300);
        }
    }

    /** A price that no shop's specialty has: the shop list empties, not keeps the rows of before. */
    @Test
    public void aPriceThatNoSpecialtyHasLeavesTheShopListEmpty() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), GZSpecialListActivity.class));
        Activity a = AppHost.run(c, 1500);
        a.findViewById(R.id.linearLayout2).performClick();
        ListView rows = AppHost.refreshList(a);
        // Rows are present before the filter, so an empty list afterwards is the filter's doing.
        assertTrue(AppHost.count(rows) > 0);
        View menu = a.findViewById(R.id.dropDownMenu);
        // AppHost.find picks the TextView reading 价格 in the menu, the price tab.
        AppHost.find(menu, v -> v instanceof TextView && "价格".contentEquals(((TextView) v).getText())).performClick();
        // The shown ListView other than rows is the option list the price tab opened.
        ListView prices = (ListView) AppHost.find(menu, v -> v instanceof ListView && v.isShown() && v != rows);
        assertEquals("300元以上", ((SearchListItem) prices.getAdapter().getItem(2)).getShow());
        // Item 2 is checked to be 300元以上 and then picked.
        prices.performItemClick(prices.getAdapter().getView(2, null, prices), 2, 2);
        AppHost.run(c, 800);
        // The same rows ListView, held from before the filter, now counts none.
        assertEquals(0, AppHost.count(rows));
    }

    /** A dish of the specialty home, pulled down, loads again and its spinner stops; a pull up has nothing to load. */
    @Test
    public void aDishOnSalePulledDownLoadsAgainAndStopsItsSpinner() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), GZSpecialListActivity.class));
        Activity a = AppHost.run(c, 1500);
        ((RecyclerView) a.findViewById(R.id.lspecial).findViewById(R.id.mReycyclerview)).getChildAt(0).performClick();
        Activity info = AppHost.run(c, 1500);
        assertEquals("刀削面", text(info, R.id.titleTV));
        PullToRefreshScrollView page = info.findViewById(R.id.pScrollView);
        // The drag from 10 to 600 is the pull down of the javadoc; 600 to 10 below is the pull up.
        AppHost.drag(page, 10, 600);
        // Refreshing right after the pull shows the reload has begun.
        assertTrue(page.isRefreshing());
        AppHost.until(c, () -> !page.isRefreshing());
        assertFalse(page.isRefreshing());
        // The title is still the same dish after the reload.
        assertEquals("刀削面", text(info, R.id.titleTV));
        AppHost.drag(page, 600, 10);
        assertFalse(page.isRefreshing());
    }

    @Test
    public void theEnterTheShopRowOpensTheProductsShop() throws Exception {
        // as a list opens a product
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SpecialInforActivity.class).putExtra("id", "13011"));
        // c.get() is read inside the condition, so each check sees the current screen.
        AppHost.until(c, () -> !text(c.get(), R.id.titleTV).isEmpty());
        assertEquals("进入店铺", text(c.get().findViewById(R.id.guide3), R.id.guide_text3));
        c.get().findViewById(R.id.guide3).performClick();
        Activity shop = AppHost.run(c, 1500);
        assertTrue(shop instanceof SpecialDetailActivity);
        // The shop's page shows the shop the ApiStub server links to product 13011.
        assertEquals("东湖醋园", text(shop, R.id.titleTV));
    }
}
