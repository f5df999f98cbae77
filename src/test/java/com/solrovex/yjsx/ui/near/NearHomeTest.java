/*
 * Checks the nearby screen's two lists, resorts in list1 and farm stays in list2, and the screens
 * they lead to, against a stub API server that is started fresh for each test. Tapping a section
 * title on the same controller opens that section's list screen, and tapping a row there opens its
 * business page, whose name, title or address is checked. The private pick helper opens a tab of
 * the list's dropDownMenu and chooses an entry by its shown text, so tests can sort or filter the
 * list and then read the result. No test logs in.
 */
package com.solrovex.yjsx.ui.near;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class NearHomeTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Nothing in the app starts the nearby home: opened directly, it lists farm stays and resorts, and the resort title opens their list. */
    @Test
    public void listsTheNearbyPlacesAndTheResortTitleOpensTheirList() throws Exception {
        // The screen is opened directly by intent; both lists are read from their adapters and
        // hold two entries each.
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NearHomeActivity.class));
        Activity a = AppHost.run(c, 1500);
        assertEquals(2, ((ListView) a.findViewById(R.id.list1)).getAdapter().getCount());
        assertEquals(2, ((ListView) a.findViewById(R.id.list2)).getAdapter().getCount());
        // title1 is searched for inside near_l1, the resort section; the next AppHost.run on the
        // same controller is expected to return the list screen that opened.
        a.findViewById(R.id.near_l1).findViewById(R.id.title1).performClick();
        Activity list = AppHost.run(c, 1500);
        assertTrue(list instanceof NearListActivity);
        ListView lv = AppHost.refreshList(list);
        assertEquals(2, AppHost.count(lv));
    }

    @Test
    public void aResortOpensItsPage() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NearHomeActivity.class));
        ListView resorts = AppHost.run(c, 1500).findViewById(R.id.list1);
        // Builds row 0 with getView so its name can be read, and passes that same view as the
        // clicked row.
        View row = resorts.getAdapter().getView(0, null, resorts);
        resorts.performItemClick(row, 0, 0);
        Activity page = AppHost.run(c, 1500);
        // The resort name from the row must appear in quotes in AppHost.describe's text of the
        // page, and that text is also the failure message.
        String name = ((TextView) row.findViewById(R.id.list_item_tv1)).getText().toString();
        assertTrue(AppHost.describe(page), AppHost.describe(page).contains("\"" + name + "\""));
    }

    /** A row of the resort list (the resort title's) opens that resort's business page, filled. */
    @Test
    public void aRowOfTheResortListOpensItsBusinessPage() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NearHomeActivity.class));
        AppHost.run(c, 1500).findViewById(R.id.near_l1).findViewById(R.id.title1).performClick();
        ListView lv = AppHost.refreshList(AppHost.run(c, 1500));
        // Taps child and position 1, the first row after the list's leading entry.
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        Activity page = AppHost.run(c, 1500);
        // The page is checked by both name and toolbar title, so the wrong kind of page fails even
        // when the name matches.
        assertEquals("绵山云峰墅苑", ((TextView) page.findViewById(R.id.details_head_name)).getText().toString());
        assertEquals("度假商家详情", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
    }

    /** A row of the farm stay list (the farm stay title's) opens that farm stay's business page. */
    @Test
    public void aRowOfTheFarmStayListOpensItsBusinessPage() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NearHomeActivity.class));
        AppHost.run(c, 1500).findViewById(R.id.near_l2).findViewById(R.id.title2).performClick();
        ListView lv = AppHost.refreshList(AppHost.run(c, 1500));
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        Activity page = AppHost.run(c, 1500);
        // The farm stay page is checked by name and by address.
        assertEquals("晋祠镇农家乐", ((TextView) page.findViewById(R.id.details_head_name)).getText().toString());
        assertEquals("太原市晋源区晋祠镇", ((TextView) page.findViewById(R.id.details_item_address_text)).getText().toString());
    }

    /** 价格最低 picked in the resort list's menu: the cheaper resort comes first. */
    @Test
    public void theResortListFollowsTheSortPicked() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NearHomeActivity.class));
        AppHost.run(c, 1500).findViewById(R.id.near_l1).findViewById(R.id.title1).performClick();
        Activity a = AppHost.run(c, 1500);
        ListView lv = AppHost.refreshList(a);
        // Under the default order the first-named resort leads; after the price sort the other
        // resort must lead and the count stays 2, so sorting drops no rows and adds none.
        assertEquals("绵山云峰墅苑", AppHost.text(lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv), R.id.list_item_tv1));
        // 智能排序 is the tab that holds the sort choices, and 价格最低 is the entry picked from it.
        pick(a, "智能排序", "价格最低");
        AppHost.run(c, 1500);
        assertEquals(2, AppHost.count(lv));
        assertEquals("五台山花卉山庄", AppHost.text(lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv), R.id.list_item_tv1));
    }

    /** An area picked in the farm stay list's menu: only the farm stay in that city is listed. */
    @Test
    public void theFarmStayListFollowsTheAreaPicked() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NearHomeActivity.class));
        AppHost.run(c, 1500).findViewById(R.id.near_l2).findViewById(R.id.title2).performClick();
        Activity a = AppHost.run(c, 1500);
        // The area is picked before refreshList, so the list is read after the filtered reload.
        pick(a, "区域选择", "太原市");
        AppHost.run(c, 1500);
        ListView lv = AppHost.refreshList(a);
        // Only one row is left, the farm stay in the city that was picked.
        assertEquals(1, AppHost.count(lv));
        assertEquals("晋祠镇农家乐", AppHost.text(lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv), R.id.list_item_tv1));
    }

    /** Opens the menu tab titled tab and picks the entry shown as entry in the list it opens. */
    private static void pick(Activity a, String tab, String entry) {
        // Both lookups search inside dropDownMenu only, so text with the same wording elsewhere on
        // the screen is never tapped.
        View menu = a.findViewById(R.id.dropDownMenu);
        AppHost.find(menu, v -> v instanceof TextView && tab.contentEquals(((TextView) v).getText())).performClick();
        // The option list is chosen by id and by isShown, because the visible listview belongs to
        // the tab that was just opened.
        ListView options = (ListView) AppHost.find(menu, v -> v.getId() == R.id.listview && v.isShown());
        // Builds each row from 0 until its mlist_text equals entry; i then serves as both position
        // and id in the click.
        int i = 0;
        while (!entry.equals(AppHost.text(options.getAdapter().getView(i, null, options), R.id.mlist_text))) i++;
        options.performItemClick(options.getAdapter().getView(i, null, options), i, i);
    }
}
