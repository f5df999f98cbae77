package com.solrovex.yjsx.ui.mountain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.ui.country.CountryTownActivity;
import com.solrovex.yjsx.ui.country.ExperienceAgriActivity;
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

    /** Nothing in the app starts the mountain home: opened directly, each of its four functions opens its country screen. */
    @Test
    public void eachFunctionOpensItsCountryScreen() throws Exception {
        Class<?>[] screens = {CountryTownActivity.class, PickingListActivity.class, TownListActivity.class, ExperienceAgriActivity.class};
        for (int i = 0; i < screens.length; i++) {
            ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MountainHomeActivity.class));
            Activity home = AppHost.run(c, 300);
            RecyclerView functions = (RecyclerView) home.findViewById(R.id.mRecyclerView);
            assertTrue(functions.getAdapter().getItemCount() >= 4);
            functions.scrollToPosition(i);
            AppHost.run(c, 100);
            functions.findViewHolderForAdapterPosition(i).itemView.performClick();
            Activity next = AppHost.run(c, 500);
            assertEquals(screens[i], next.getClass());
            assertTrue(next.getWindow().getDecorView().isShown());
        }
    }
}
