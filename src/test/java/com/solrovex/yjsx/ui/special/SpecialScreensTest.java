package com.solrovex.yjsx.ui.special;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class SpecialScreensTest {

    private final ApiStub server = AppHost.startServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void specialtyProductIsShownFromTheServer() throws Exception {
        // as ActivityUtil opens a product (type "7") from a list
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialInforActivity.class).putExtra("id", "13011");
        Activity a = AppHost.run(AppHost.start(intent), 1500);
        assertEquals("老陈醋礼盒", ((TextView) a.findViewById(R.id.titleTV)).getText().toString());
        assertEquals("已售：30件", ((TextView) a.findViewById(R.id.countTV)).getText().toString());
        assertEquals("￥88", ((TextView) a.findViewById(R.id.order_text2)).getText().toString());
    }

    @Test
    public void specialtyHomeListsTheDishesOnSaleAndWhatEachIs() throws Exception {
        // the buy tab (GZBuyFragment) opens it without extras
        Activity a = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), GZSpecialListActivity.class)), 1500);
        View dishes = a.findViewById(R.id.lspecial);
        assertEquals("特色特产", ((TextView) dishes.findViewById(R.id.title1).findViewById(R.id.item_group_title_name)).getText().toString());
        View first = dishes.findViewById(R.id.mReycyclerview);
        assertEquals("刀削面", ((TextView) first.findViewById(R.id.list_item_tv1)).getText().toString());
        assertEquals("1个商家在卖", ((TextView) first.findViewById(R.id.list_item_tv2)).getText().toString());
        ((android.view.ViewGroup) first).getChildAt(0).performClick();
        Activity dish = AppHost.run(AppHost.start(shadowOf(a).getNextStartedActivity()), 1500);
        assertEquals("      山西面食之首，面叶中厚边薄，入口外滑内筋。", ((TextView) dish.findViewById(R.id.introduceTV)).getText().toString());
    }
}
