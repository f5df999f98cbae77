/*
 * Runs a logged-in user, on a fixed 360×640 dp screen, through a shop's pages as the older screens
 * open them. The first test opens shop 301 through ActivityUtil.resolveDetailWithType and checks
 * its product lists, its comment figures and its coupon screen. The second test takes a food order
 * from the user's order list and reads the shop's comment count and tag counts from
 * FoodShopInforActivity. It then publishes a five-star comment with the first tag and reads the
 * page again, expecting both figures to rise by one. texts() flattens a view tree into "text;"
 * pieces, and the string parsing in that test depends on that form.
 */
package com.solrovex.yjsx.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;
import com.solrovex.yjsx.entity.TagEntity;
import com.solrovex.yjsx.mvp.ui.function.comment.publish.PublishCommentActivity;
import com.solrovex.yjsx.ui.ReceiveCouponsActivity;
import com.solrovex.yjsx.ui.food.FoodShopInforActivity;
import com.solrovex.yjsx.ui.order.OrderManagerActivityF;
import com.solrovex.yjsx.util.ActivityUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

/** A shop's pages as the older screens read them, its comment figures counted from the comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopFiguresTest {

    private ApiStub server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        // Every test logs in first, so the order list and the comment publishing run as this user.
        AppHost.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The texts under a view, one after another. */
    static String texts(View v) {
        // A TextView adds its text followed by ";". A ViewGroup adds its children's texts
        // depth-first, and any other view adds nothing. A group holding "口味好" and "(3)" gives
        // "口味好;(3);", the form the tag parsing below looks for.
        if (v instanceof TextView) return ((TextView) v).getText() + ";";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** The food order of the user's order list. */
    private ListOrderManagerEntity foodOrder() throws Exception {
        // Opens the order list and refreshes it after a 1500 ms run, so its rows come from the
        // stub server.
        ActivityController<?> lc = AppHost.start(OrderManagerActivityF.getStartIntent(app));
        ListView rows = AppHost.refreshList(AppHost.run(lc, 1500));
        ListOrderManagerEntity order = null;
        // Skips rows that aren't ListOrderManagerEntity and keeps the last one of type "4". With
        // no such row it returns null, and the caller's getM_id() would then throw.
        for (int i = 0; i < rows.getCount(); i++)
            if (rows.getItemAtPosition(i) instanceof ListOrderManagerEntity && "4".equals(((ListOrderManagerEntity) rows.getItemAtPosition(i)).getType()))
                order = (ListOrderManagerEntity) rows.getItemAtPosition(i);
        return order;
    }

    @Test
    public void sellerPageListsItsProductsCouponsAndNeighbours() throws Exception {
        // The bare Activity serves only as the context that resolveDetailWithType starts the shop
        // screen from, with shop 301 and type "4". The following run returns that shop screen.
        ActivityController<?> c = AppHost.start(new Intent(app, Activity.class));
        ActivityUtil.resolveDetailWithType(c.get(), 301, 0, "4");
        Activity shop = AppHost.run(c, 1500);
        assertTrue(((RecyclerView) shop.findViewById(R.id.details_business_food_recycler)).getAdapter().getItemCount() > 0);
        assertTrue(((RecyclerView) shop.findViewById(R.id.details_business_near_food_recycler)).getAdapter().getItemCount() > 0);
        // the comment figures: the shop's score and its comment count
        View figures = shop.findViewById(R.id.details_comment_count_view);
        assertTrue(figures.isShown());
        // The comment block repeats the header's score exactly, as text.
        assertEquals(((TextView) shop.findViewById(R.id.details_head_score)).getText().toString(), ((TextView) figures.findViewById(R.id.details_item_score_text)).getText().toString());
        // Requires a positive count without a leading zero: "12条评论" matches and "0条评论" doesn't.
        assertTrue(((TextView) figures.findViewById(R.id.details_item_view_count_right)).getText().toString().matches("[1-9]\\d*条评论"));
        shop.findViewById(R.id.details_business_coupon).performClick();
        // The coupon button opens ReceiveCouponsActivity, which must list at least one coupon.
        Activity coupons = AppHost.run(c, 500);
        assertTrue(coupons instanceof ReceiveCouponsActivity);
        assertTrue(((RecyclerView) coupons.findViewById(R.id.receive_coupons_recycler)).getAdapter().getItemCount() > 0);
    }

    /** The comment count and the tags with their counts on the shop's page, as the food list opens it. */
    private String figures(String shop) throws Exception {
        // The shop id goes in as a String extra under FoodShopInforActivity.ID, as the food list
        // passes it.
        Intent intent = new Intent(app, FoodShopInforActivity.class).putExtra(FoodShopInforActivity.ID, shop);
        Activity a = AppHost.run(AppHost.start(intent), 1500);
        // Gives the count text and then the tag grid's texts, e.g. "5条评论;口味好;(2);".
        return ((TextView) a.findViewById(R.id.countTV)).getText() + ";" + texts(a.findViewById(R.id.sgistview));
    }

    @Test
    public void aCommentIsCountedWithItsTagOnTheShopsPage() throws Exception {
        ListOrderManagerEntity order = foodOrder();
        // The figures are read by the order's m_id, which the shop page uses as its shop id.
        String before = figures(order.getM_id());

        // the comment the order list's 评价 opens for this order (shown for a food order awaiting comment, which the seed lacks)
        ActivityController<?> pc = AppHost.start(new Intent(app, PublishCommentActivity.class).putExtra(PublishCommentActivity.ORDER, order));
        // Waits 1000 ms for the publish screen to load its tag grid before the test fills it in.
        Activity pub = AppHost.run(pc, 1000);
        ((EditText) pub.findViewById(R.id.share_content)).setText("好吃");
        ((RatingBar) pub.findViewById(R.id.ratingBar)).setRating(5);
        GridView tags = pub.findViewById(R.id.sgridview);
        // Clicking item 0 with its adapter view selects the first tag the way a tap on it would.
        tags.performItemClick(tags.getAdapter().getView(0, null, tags), 0, 0);
        // Keeps the tag's name so its count can be found in the figures before and after.
        String tag = ((TagEntity) tags.getAdapter().getItem(0)).getTag_name();
        pub.findViewById(R.id.submit).performClick();
        AppHost.run(pc, 1500);
        // A finishing publish screen shows that the submit went through.
        assertTrue(pub.isFinishing());

        String after = figures(order.getM_id());
        // Text starting with "暂无" means no comments yet, so the count is 0. Otherwise the digits
        // before "条" are taken: "5条评论;…" gives 5.
        int count = before.startsWith("暂无") ? 0 : Integer.parseInt(before.substring(0, before.indexOf("条")));
        // With 5 comments before, the page must now start with "6条评论;". The after text is the
        // failure message.
        assertTrue(after, after.startsWith((count + 1) + "条评论;"));
        // When the tag already had a count, the (?s) regex captures the digits after "tag;(":
        // "口味好;(2);" gives 2. An untagged shop counts as 0.
        int tagged = before.contains(tag + ";(") ? Integer.parseInt(before.replaceAll("(?s).*?" + tag + ";\\((\\d+)\\).*", "$1")) : 0;
        // The tag's count must now be one higher, e.g. "口味好;(3)". On failure, both strings are
        // shown.
        assertTrue(before + " -> " + after, after.contains(tag + ";(" + (tagged + 1) + ")"));
    }
}
