/*
 * Robolectric tests for a signed-in user's trips: adding and deleting days, joining a spot, food
 * or hotel through their pickers, the unsaved-changes dialog, and lists that recover after a
 * failed pull-to-refresh. setUp starts an ApiStub and logs in before any screen starts. The
 * helpers chain screens: editor goes from the trip list to the first trip's editor, pick and
 * picker go on from the editor to a picker, and aFailedPullEnds hands a screen's pull container
 * and list to AppHost.aFailedPullEnds. Most tests start from RouteListActivity; the travel planner
 * test starts LinePlanActivity directly.
 */
package com.solrovex.yjsx.mvp.ui.main.route;

import static com.solrovex.yjsx.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.lineplan.LinePlanActivity;
import com.solrovex.yjsx.mvp.ui.main.route.detail.RouteDetailActivity;
import com.solrovex.yjsx.mvp.ui.main.route.edit.RouteEditActivity;
import com.solrovex.yjsx.mvp.ui.main.route.list.RouteListActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

/**
 * The user's trip list and first trip edited: its days, and the spot, food and hotel pickers; the route plan's
 * destination picker; the travel planner's destinations.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RouteEditTest {

    private ApiStub server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        // Every test here acts on the signed-in user's own trips.
        AppHost.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The trip list, its first trip, that trip's edit screen. */
    private static Activity editor(ActivityController<?> c) throws Exception {
        // Opens the first trip by tapping row 0 once the list has had 1500 ms to load.
        AppHost.tap((RecyclerView) AppHost.run(c, 1500).findViewById(R.id.in_recycler_view), 0);
        AppHost.run(c, 1500).findViewById(R.id.my_route_detail_edit_frm).performClick();
        Activity edit = AppHost.run(c, 1000);
        // Fails here if the edit button led anywhere else, so callers can rely on the returned
        // screen being the editor.
        assertTrue(edit instanceof RouteEditActivity);
        return edit;
    }

    @Test
    public void aDayAddedToATripShowsInItsName() throws Exception {
        ActivityController<?> c = AppHost.start(RouteListActivity.getStartIntent(app));
        Activity edit = editor(c);
        edit.findViewById(R.id.route_edit_add_date).performClick();
        AppHost.run(c, 300);
        // The day count is read after the add and before the save. The saved trip's name must end
        // with that count and 日游; for example, 2 days give a name ending in 2日游.
        int days = ((RecyclerView) edit.findViewById(R.id.route_edit_date_recycler)).getAdapter().getItemCount();
        edit.findViewById(R.id.route_edit_text_save).performClick();
        AppHost.run(c, 1500);

        // A new RouteListActivity is started, so the name comes from a fresh load of the list and
        // not from the screen that saved.
        RecyclerView trips = AppHost.run(AppHost.start(RouteListActivity.getStartIntent(app)), 1500).findViewById(R.id.in_recycler_view);
        String name = text(trips.getChildAt(0), R.id.item_my_route_name);
        assertTrue(days + " " + name, name.endsWith(days + "日游"));
    }

    /**
     * From the editor: the picker behind typeId, its first row joined (shown as a green tag in the 已选择 strip), then
     * its 完成, on screen; returns the row's name.
     */
    private static String pick(ActivityController<?> c, Activity edit, int typeId, int completeId) throws Exception {
        // The add-content button opens a chooser, and typeId picks which picker opens from it.
        edit.findViewById(R.id.route_edit_add_content).performClick();
        AppHost.run(c, 500).findViewById(typeId).performClick();
        Activity picker = AppHost.run(c, 2000);
        View row = ((RecyclerView) picker.findViewById(R.id.in_recycler_view)).getChildAt(0);
        String name = text(row, R.id.item_route_scenic_name);
        row.findViewById(R.id.item_route_scenic_join).performClick();
        RecyclerView added = picker.findViewById(R.id.added_route_recycler);
        // Waits until the 已选择 strip has a child instead of waiting a fixed time.
        AppHost.until(c, () -> added.getChildCount() > 0);
        TextView tag = added.getChildAt(0).findViewById(R.id.item_green_tag_text);
        assertEquals(name, tag.getText().toString());
        // The tag and the 完成 button must both be visible on screen, not merely present in the
        // layout.
        assertTrue(tag.getGlobalVisibleRect(new Rect()));
        TextView complete = picker.findViewById(completeId);
        assertTrue(complete.getGlobalVisibleRect(new Rect()));
        assertEquals("完成", complete.getText().toString());
        complete.performClick();
        // The same editor instance must be back on top, so 完成 returns to it rather than opening a
        // new one.
        assertSame(edit, AppHost.run(c, 1000));
        return name;
    }

    @Test
    public void completeBringsTheJoinedSpotFoodAndHotelIntoTheDay() throws Exception {
        ActivityController<?> c = AppHost.start(RouteListActivity.getStartIntent(app));
        Activity edit = editor(c);
        String spot = pick(c, edit, R.id.route_add_scenic, R.id.scenic_add_complete);
        String food = pick(c, edit, R.id.route_add_food, R.id.food_add_complete);
        String hotel = pick(c, edit, R.id.route_add_hotel, R.id.hotel_add_complete);
        // The names are read from the day's content list, and all three picks must be among them
        // in any order.
        List<String> shown = AppHost.column(edit.findViewById(R.id.route_edit_content_recycler), R.id.item_route_edit_content_name);
        assertTrue(shown + "", shown.contains(spot) && shown.contains(food) && shown.contains(hotel));
    }

    @Test
    public void aSpotJoinedTwiceIsListedOnce() throws Exception {
        ActivityController<?> c = AppHost.start(RouteListActivity.getStartIntent(app));
        // The join is done by hand here rather than through pick, because pick would press 完成
        // after the first join.
        editor(c).findViewById(R.id.route_edit_add_content).performClick();
        AppHost.run(c, 500).findViewById(R.id.route_add_scenic).performClick();
        Activity picker = AppHost.run(c, 2000);
        View row = ((RecyclerView) picker.findViewById(R.id.in_recycler_view)).getChildAt(0);
        assertEquals("平遥古城", text(row, R.id.item_route_scenic_name));
        row.findViewById(R.id.item_route_scenic_join).performClick();
        AppHost.run(c, 300);
        // The second join of the same row must be refused with the 该景点已添加 toast, and the strip
        // must still hold one tag.
        row.findViewById(R.id.item_route_scenic_join).performClick();
        AppHost.run(c, 300);
        assertEquals("该景点已添加", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((RecyclerView) picker.findViewById(R.id.added_route_recycler)).getChildCount());
    }

    @Test
    public void aDayDeletedFromATripAsksToSaveOnBack() throws Exception {
        ActivityController<?> c = AppHost.start(RouteListActivity.getStartIntent(app));
        Activity edit = editor(c);
        edit.findViewById(R.id.route_edit_add_date).performClick();
        AppHost.run(c, 300);
        edit.findViewById(R.id.route_edit_text_save).performClick();
        // After the save, the detail screen's edit button opens a new editor, so edit is
        // reassigned and later lookups use that screen.
        AppHost.run(c, 1500).findViewById(R.id.my_route_detail_edit_frm).performClick();
        edit = AppHost.run(c, 1000);
        edit.findViewById(R.id.route_edit_text_modify).performClick();
        RecyclerView days = edit.findViewById(R.id.route_edit_date_recycler);
        AppHost.run(c, 300);
        // After modify, the day list must show two days, one of them the day just added and saved.
        assertEquals(2, days.getChildCount());
        // Deleting the second day takes the list from 2 to 1 and leaves the trip with unsaved
        // changes.
        days.getChildAt(1).findViewById(R.id.item_route_edit_delete).performClick();
        AppHost.run(c, 300);
        assertEquals(1, days.getChildCount());
        edit.findViewById(R.id.toolbar_back).performClick();
        // Back must not leave the editor while changes are unsaved: the same editor stays on top
        // and the save dialog shows.
        assertSame(edit, AppHost.run(c, 500));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("当前行程尚未保存，是否保存?", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void theSaveDialogStillSavesAfterTheScreenTurns() throws Exception {
        ActivityController<?> c = AppHost.start(RouteListActivity.getStartIntent(app));
        Activity edit = editor(c);
        edit.findViewById(R.id.route_edit_add_date).performClick();
        AppHost.run(c, 300);
        edit.findViewById(R.id.toolbar_back).performClick();
        AppHost.run(c, 300);
        // The dialog is opened before the turn; after turnAndConfirm, the save must still end on
        // RouteDetailActivity.
        AppHost.turnAndConfirm(c, edit, "当前行程尚未保存，是否保存?");
        assertTrue(AppHost.run(c, 1500) instanceof RouteDetailActivity);
    }

    /** The screen's list pulled down while the network is gone: see AppHost.aFailedPullEnds. */
    private void aFailedPullEnds(ActivityController<?> c, Activity screen) throws Exception {
        // The callback starts a new stub and stores it in server, so tearDown stops that one
        // instead of the earlier instance.
        AppHost.aFailedPullEnds(c, screen.findViewById(R.id.in_ptr_container), screen.findViewById(R.id.in_recycler_view),
                () -> server = AppHost.startServer());
    }

    /** From the trip's editor: the picker behind typeId. */
    private static Activity picker(ActivityController<?> c, int typeId) throws Exception {
        editor(c).findViewById(R.id.route_edit_add_content).performClick();
        AppHost.run(c, 500).findViewById(typeId).performClick();
        // The picker gets 2000 ms to load, the same as in pick.
        return AppHost.run(c, 2000);
    }

    @Test
    public void aFailedPullInTheFoodPickerEndsAndCanBePulledAgain() throws Exception {
        ActivityController<?> c = AppHost.start(RouteListActivity.getStartIntent(app));
        aFailedPullEnds(c, picker(c, R.id.route_add_food));
    }

    @Test
    public void aFailedPullInTheHotelPickerEndsAndCanBePulledAgain() throws Exception {
        ActivityController<?> c = AppHost.start(RouteListActivity.getStartIntent(app));
        aFailedPullEnds(c, picker(c, R.id.route_add_hotel));
    }

    @Test
    public void aFailedPullInTheTripListEndsAndCanBePulledAgain() throws Exception {
        ActivityController<?> c = AppHost.start(RouteListActivity.getStartIntent(app));
        // Here the trip list itself is the screen pulled, so no picker is opened.
        aFailedPullEnds(c, AppHost.run(c, 1500));
    }

    @Test
    public void aFailedPullInTheSpotPickerEndsAndCanBePulledAgain() throws Exception {
        ActivityController<?> c = AppHost.start(RouteListActivity.getStartIntent(app));
        aFailedPullEnds(c, picker(c, R.id.route_add_scenic));
    }

    /** The travel planner (旅行规划, from the home screen's tools), not reached from the trip list. */
    @Test
    public void aFailedPullInTheTravelPlannersDestinationsEndsAndCanBePulledAgain() throws Exception {
        ActivityController<?> c = AppHost.start(LinePlanActivity.getStartIntent(app));
        aFailedPullEnds(c, AppHost.run(c, 1500));
    }

    @Test
    public void aFailedPullInTheRoutePlansDestinationPickerEndsAndCanBePulledAgain() throws Exception {
        ActivityController<?> c = AppHost.start(RouteListActivity.getStartIntent(app));
        // Custom route, then the route plan's add-destination button, leads to the destination
        // picker whose list is pulled.
        AppHost.run(c, 1500).findViewById(R.id.my_route_custom_layout).performClick();
        AppHost.run(c, 1500).findViewById(R.id.route_plan_add_dest).performClick();
        aFailedPullEnds(c, AppHost.run(c, 1500));
    }
}
