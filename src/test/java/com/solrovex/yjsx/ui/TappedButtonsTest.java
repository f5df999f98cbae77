/*
 * Taps buttons on the route chooser, the address editor and the hotel booking flow, then checks
 * the screen or toast that follows, against an API server started for each test. Before every
 * test, setUp also seeds the area table and logs in the first test account.
 */
package com.solrovex.yjsx.ui;

import static com.solrovex.yjsx.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.ui.function.addr.AddressListActivity;
import com.solrovex.yjsx.mvp.ui.main.route.type.RouteTypeActivity;
import com.solrovex.yjsx.mvp.ui.main.route.type.scenic.RouteAddScenicActivity;
import com.solrovex.yjsx.ui.hotel.HotelDetailsActivity;
import com.solrovex.yjsx.ui.order.SubmitHotelOrder2;
import com.solrovex.yjsx.ui.pay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

/** Buttons that were hidden, 0 px high or squeezed into the toolbar, tapped where the screen shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TappedButtonsTest {

    private ApiStub server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        ((MyApplication) app).getComponent().getDataManager().seedDatabaseAreas().blockingFirst();
        AppHost.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A finger on the middle of the view as the window lays it out. */
    @Test
    public void routeChooserOpensTheSpotPicker() throws Exception {
        // The route chooser is started for area code 140100, and 500 ms lets it lay out before the
        // add-spot button is tapped.
        ActivityController<?> c = AppHost.start(RouteTypeActivity.getStartIntent(app, "140100"));
        tap(AppHost.run(c, 500).findViewById(R.id.route_add_scenic));
        assertTrue(AppHost.run(c, 1000) instanceof RouteAddScenicActivity);
    }

    @Test
    public void editedAddressIsSaved() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(app, AddressListActivity.class));
        ListView rows = ((PullToRefreshListView) AppHost.run(c, 1000).findViewById(R.id.refresh_list)).getRefreshableView();
        // getView with a null convertView binds the first address row afresh, and that row's edit
        // action is clicked directly.
        rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).findViewById(R.id.list_item_tv6).performClick();
        Activity edit = AppHost.run(c, 1000);
        ((EditText) edit.findViewById(R.id.edit_code)).setText("迎泽大街");
        // Only the street field is changed before submit; the toast is checked after 1500 ms for
        // the server's answer.
        tap(edit.findViewById(R.id.submit));
        AppHost.run(c, 1500);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hotelRoomIsBookedAndTheOrderSubmitted() throws Exception {
        // The hotel id is passed as a string extra.
        ActivityController<?> c = AppHost.start(new Intent(app, HotelDetailsActivity.class).putExtra("hId", "201"));
        // The buy button is looked up inside the room list, so the first one found there is the
        // one tapped.
        tap(AppHost.run(c, 1500).findViewById(R.id.details_hotel_room_list).findViewById(R.id.item_room_child_buy));
        Activity order = AppHost.run(c, 1500);
        assertTrue(order instanceof SubmitHotelOrder2);
        ((EditText) order.findViewById(R.id.slistview).findViewById(R.id.list_edit)).setText("张三");
        ((EditText) order.findViewById(R.id.mobile_edit)).setText("13800000009");
        // With the guest name and phone filled in, this tap opens a confirm dialog. 100 ms lets it
        // show before yes is clicked, and the pay screen must follow.
        tap(order.findViewById(R.id.order_text3));
        AppHost.run(c, 100);
        ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
        assertTrue(AppHost.run(c, 1500) instanceof PayActivity);
    }
}
