package com.solrovex.yjsx.mvp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.function.mall.MallActivity;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestActivity;
import com.solrovex.yjsx.mvp.ui.main.more.MoreActivity;

import me.shihao.library.XRadioGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

/** Issue 19: the main screen's joins to the city choice and the mall. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainJoinsTest {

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

    private static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aCityPickedInTheDestinationListShowsOnTheMainScreen() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(app));
        Activity main = AppHost.run(c, 1500);
        ((XRadioGroup) main.findViewById(R.id.home_radio_group)).check(R.id.home_button_buy);
        AppHost.run(c, 1000);
        main.findViewById(R.id.tv_choice_city).performClick();
        Activity dest = AppHost.run(c, 1500);
        assertTrue(dest instanceof MoreDestActivity);
        RecyclerView cities = dest.findViewById(R.id.rec_dest_city);
        String city = ((TextView) cities.getChildAt(1).findViewById(R.id.tv_dest_name)).getText().toString();
        MainScreensTest.tapItem(cities, 1);

        Activity top = AppHost.run(c, 1500);
        assertTrue(top instanceof MainActivity);
        assertEquals(R.id.home_button_buy, ((XRadioGroup) top.findViewById(R.id.home_radio_group)).getCheckedRadioButtonId());
        assertEquals(city, MainScreensTest.text(top, R.id.home_button_buy));
        Activity again = AppHost.run(AppHost.start(MainActivity.getStartIntent(app)), 1000);
        assertEquals(city, MainScreensTest.text(again, R.id.home_button_buy));
    }

    @Test
    public void theMallInTheMoreMenuOpensTheMall() throws Exception {
        ActivityController<?> c = AppHost.start(MainActivity.getStartIntent(app));
        Activity main = AppHost.run(c, 1500);
        ((XRadioGroup) main.findViewById(R.id.home_radio_group)).check(R.id.home_button_buy);
        AppHost.run(c, 1500);
        RecyclerView menu = ((MainActivity) main).mDestFrag.getView().findViewById(R.id.rec_menu_container);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (find(menu.getChildAt(i), "更多") != null) {
                MainScreensTest.tapItem(menu, i);
            }
        }
        Activity more = AppHost.run(c, 1500);
        assertTrue(more instanceof MoreActivity);
        View mall = find(more.findViewById(R.id.in_recycler_view), "商城");
        while (!(mall.getParent() instanceof RecyclerView)) {
            mall = (View) mall.getParent();
        }
        mall.performClick();
        assertTrue(AppHost.run(c, 1500) instanceof MallActivity);
    }
}
