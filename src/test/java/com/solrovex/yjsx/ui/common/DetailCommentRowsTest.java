/*
 * Opens hotel, shop and scenic detail pages against an API server started for each test. It reads
 * the user name and text of their visible comment rows, plus the star rating of one hotel comment.
 * rows starts each page from a bare Activity through ActivityUtil, picking the call by the type
 * code.
 */
package com.solrovex.yjsx.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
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

/** The comment rows of the hotel, shop and scenic detail pages: each comment's user name and text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DetailCommentRowsTest {

    private ApiStub server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The "user;text" of the comment rows shown on the detail page of the record of that type. */
    private String rows(long id, String type) throws Exception {
        // The bare Activity serves only as the context the detail page is started from.
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        // hotels open as the seller links do (the hotel page reads a string id), the others as the lists do
        if (type.equals("2")) ActivityUtil.startSellerDetail(c.get(), type, String.valueOf(id));
        else ActivityUtil.resolveDetailWithType(c.get(), id, 0, type);
        ListView list = AppHost.run(c, 1500).findViewById(R.id.details_comment_content_recycler);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Children that are hidden or have no height are skipped, so only comments the page
            // shows are collected, each as user;text and a newline.
            if (row.isShown() && row.getHeight() > 0)
                sb.append(((TextView) row.findViewById(R.id.list_item_tv)).getText()).append(';')
                        .append(((TextView) row.findViewById(R.id.list_item_tv3)).getText()).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void detailPagesShowTheirComments() throws Exception {
        // Type 2 is the hotel with id 201, type 4 the shop with id 301 and type 1 the scenic spot
        // with id 101. The newline that ends each expected entry keeps a match from running into
        // the next row.
        String hotel = rows(201, "2"), shop = rows(301, "4"), scenic = rows(101, "1");
        assertTrue(hotel, hotel.contains("晋行者;酒店干净，早餐丰富。\n"));
        assertTrue(shop, shop.contains("晋山游客;头脑很地道。\n"));
        assertTrue(scenic, scenic.contains("晋行者;古城保存得非常完整！\n") && scenic.contains("晋山游客;人有点多，值得一去。\n"));
    }

    @Test
    public void aCommentsStarsShowItsScore() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        ActivityUtil.startSellerDetail(c.get(), "2", "201");
        ListView list = AppHost.run(c, 1500).findViewById(R.id.details_comment_content_recycler);
        // The first hotel comment must show 4.5 stars, with 0.01 allowed for float rounding.
        assertEquals(4.5f, ((RatingBar) list.getChildAt(0).findViewById(R.id.ratingBar)).getRating(), 0.01f);
    }
}
