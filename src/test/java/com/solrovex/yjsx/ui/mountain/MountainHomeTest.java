package com.solrovex.yjsx.ui.mountain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.ui.country.CountryHomeActivity;
import com.solrovex.yjsx.ui.country.CountryTownActivity;
import com.solrovex.yjsx.ui.country.PickingListActivity;
import com.solrovex.yjsx.ui.country.TownListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class MountainHomeTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Nothing in the app starts the mountain home: opened directly, its first function opens its country screen. */
    @Test
    public void aFunctionOpensItsCountryScreen() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MountainHomeActivity.class));
        Activity home = AppHost.run(c, 300);
        RecyclerView functions = (RecyclerView) home.findViewById(R.id.mRecyclerView);
        assertTrue(functions.getAdapter().getItemCount() >= 4);
        functions.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity next = AppHost.run(c, 500);
        assertEquals(CountryTownActivity.class, next.getClass());
        assertTrue(next.getWindow().getDecorView().isShown());
    }

    /** Its sections are the app's own: pulled down or up, it starts no spinner that nothing stops. */
    @Test
    public void aPullLeavesNoSpinner() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MountainHomeActivity.class));
        assertFalse(AppHost.pullsLeaveASpinner(c, AppHost.run(c, 300).findViewById(R.id.pScrollView)));
    }

    /** The screen that the mountain home's function at pos opens when tapped. */
    private static Activity function(ActivityController<?> c, int pos) throws Exception {
        AppHost.tap(((RecyclerView) AppHost.run(c, 300).findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(pos).itemView);
        return AppHost.run(c, 500);
    }

    /** Nothing in the app starts the country home: opened directly, its sections are the app's own and a pull starts no spinner that nothing stops. */
    @Test
    public void theCountryHomeLeavesNoSpinnerWhenPulled() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CountryHomeActivity.class));
        assertFalse(AppHost.pullsLeaveASpinner(c, AppHost.run(c, 300).findViewById(R.id.pScrollView)));
    }

    /** 体验农业 opens the picking list, the app's own entries: a pull starts no spinner that nothing stops. */
    @Test
    public void thePickingListLeavesNoSpinnerWhenPulled() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MountainHomeActivity.class));
        Activity picking = function(c, 1);
        assertEquals(PickingListActivity.class, picking.getClass());
        assertFalse(AppHost.pullsLeaveASpinner(c, picking.findViewById(R.id.pScrollView)));
    }

    /** 乡村酒店 opens the town list, the app's own entries: a pull starts no spinner that nothing stops. */
    @Test
    public void theTownListLeavesNoSpinnerWhenPulled() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MountainHomeActivity.class));
        Activity towns = function(c, 2);
        assertEquals(TownListActivity.class, towns.getClass());
        assertFalse(AppHost.pullsLeaveASpinner(c, towns.findViewById(R.id.refresh_list)));
    }
}
