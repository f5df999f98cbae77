package com.solrovex.yjsx.ui.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchListActivity;
import com.solrovex.yjsx.util.ActivityUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class TravelAgencySearchTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String name(RecyclerView rows, int i) {
        return ((TextView) rows.getChildAt(i).findViewById(R.id.tra_agc_name)).getText().toString();
    }

    @Test
    public void theAgenciesSearchBoxFiltersTheListByTheTypedWord() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.startSolrovexAction(from, "solrovex://ExperienceTourIndex");
        ActivityController<?> c = AppHost.start(shadowOf(from).getNextStartedActivity());
        AppHost.run(c, 1000).findViewById(R.id.my_toolbar).findViewById(R.id.toolbar_right_one).performClick();
        Activity list = AppHost.run(c, 2500);
        RecyclerView rows = list.findViewById(R.id.in_recycler_view);
        assertTrue(rows.getAdapter().getItemCount() > 1);
        String word = name(rows, 0);

        list.findViewById(R.id.search_text).performClick();
        Activity search = AppHost.run(c, 1000);
        assertTrue(search instanceof AllSearchListActivity);
        EditText box = search.findViewById(R.id.searchet);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(c, 2000);
        assertEquals(word, ((TextView) list.findViewById(R.id.search_text)).getText().toString());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(word, name(rows, 0));
    }
}
