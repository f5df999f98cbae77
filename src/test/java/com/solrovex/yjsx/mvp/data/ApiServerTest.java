package com.solrovex.yjsx.mvp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListAddressEntity;
import com.solrovex.yjsx.entity.UserBean;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.data.network.model.HttpList;
import com.solrovex.yjsx.mvp.data.network.model.HttpResult;
import com.solrovex.yjsx.mvp.data.network.model.StrategyDetailEntity;
import com.solrovex.yjsx.mvp.data.network.model.StrategyItemEntity;
import com.solrovex.yjsx.mvp.ui.function.culture.list.CultureListActivity;
import com.solrovex.yjsx.mvp.ui.function.history.list.HistoryListActivity;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewActivity;
import com.solrovex.yjsx.util.ActivityUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiStub;

/** Issues 6 and 7: Retrofit's ApiServer through DataManager against the server replacement, answers read by Gson. */
@RunWith(RobolectricTestRunner.class)
public class ApiServerTest {

    @Test
    public void listDetailWriteThenReadAndLoginThroughDataManager() {
        ApiStub server = AppHost.startServer();
        try {
            DataManager dm = ((MyApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();

            // list as StrategyListPresenter asks for it, then the detail of its first row
            Map<String, String> param = new HashMap<>();
            param.put("id_area", "140700");
            param.put("pid", "1");
            param.put("psize", "10");
            HttpList<StrategyItemEntity> list = dm.getStrategyList(param).blockingFirst().getResult();
            assertEquals(1, list.getTotal());
            StrategyItemEntity item = list.getRows().get(0);
            assertEquals("三天玩转晋中古城", item.getTitle());
            assertEquals("晋行者", item.getPub_user());
            assertEquals("128", item.getClick_num());
            StrategyDetailEntity detail = dm.findStrategyInfo(item.getId()).blockingFirst().getResult();
            assertEquals("三天玩转晋中古城", detail.getTitle());
            assertTrue(detail.getContent().startsWith("第一天平遥古城"));
            assertEquals(0, dm.findStrategyInfo("0").blockingFirst().getStatus());

            // login refused, then accepted
            HttpResult<UserBean> refused = dm.getUserInfo("13800000002", "000000").blockingFirst();
            assertEquals(0, refused.getStatus());
            assertEquals("用户名或密码错误", refused.getMsg());
            UserBean user = dm.getUserInfo("13800000002", "654321").blockingFirst().getResult();
            assertEquals("1002", user.getUserId());
            assertEquals("晋山游客", user.getUserName());

            // an address added as AddAddressPresenter sends it, then seen in the user's list
            Map<String, String> addr = new HashMap<>();
            addr.put("visitor_id", user.getUserId());
            addr.put("consignee", "晋山游客");
            addr.put("phone_no", "13800000002");
            addr.put("province", "140000");
            addr.put("city", "140100");
            addr.put("county", "140105");
            addr.put("street", "亲贤街道");
            addr.put("addressinfo", "长治路8号");
            addr.put("is_default", "1");
            assertEquals(1, dm.addMyAddress(addr).blockingFirst().getStatus());
            List<ListAddressEntity> mine = dm.findMyAddressList(user.getUserId()).blockingFirst().getResult().getAddressList();
            assertEquals(1, mine.size());
            assertEquals("长治路8号", mine.get(0).getAddressinfo());
            assertEquals("1", mine.get(0).getIs_default());
            assertEquals(1, dm.findMyAddressList("1001").blockingFirst().getResult().getAddressList().size());
        } finally {
            server.stop();
        }
    }

    /** Issue 18: the user a sign-in platform's id belongs to, made on its first sign-in (LoginPresenter's map). */
    @Test
    public void platformSignInFindsOrMakesTheUserOfThatPlatformId() {
        ApiStub server = AppHost.startServer();
        try {
            DataManager dm = ((MyApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
            Map<String, String> qq = new HashMap<>();
            qq.put("bindid", "QQ-7001");
            qq.put("useraccount", "晋游客");
            qq.put("username", "晋游客");
            qq.put("usericon", "http://203.0.113.10:9001/resources/upload_Images/q.png");
            qq.put("style", "2");
            UserBean first = dm.getPlatformUserInfo(qq).blockingFirst().getResult();
            assertEquals("晋游客", first.getUserName());
            assertEquals(first.getUserId(), dm.getPlatformUserInfo(qq).blockingFirst().getResult().getUserId());
            qq.put("style", "3");
            assertNotEquals(first.getUserId(), dm.getPlatformUserInfo(qq).blockingFirst().getResult().getUserId());
        } finally {
            server.stop();
        }
    }

    /** The page a list's first row opens, as its web view loads it (through the proxy setting): it shows that row. */
    private static void rowPage(Activity list) throws Exception {
        RecyclerView rv = list.findViewById(R.id.in_recycler_view);
        View row = rv.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent web = shadowOf(list).getNextStartedActivity();
        String page;
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(web.getStringExtra(WebViewActivity.HTML_URL)).openStream(), "UTF-8")) {
            page = in.useDelimiter("\\A").next();
        }
        assertFalse(page, page.contains("内容不存在"));
        assertTrue(web.getStringExtra(WebViewActivity.HTML_TITLE) + page, page.contains("<h3>" + web.getStringExtra(WebViewActivity.HTML_TITLE) + "</h3>"));
    }

    /** Issue 18: the detail pages are those of the rows' ids (g_id, id), whatever the record's field names. */
    @Test
    public void detailPagesShowTheRowsTheyAreOpenedFrom() throws Exception {
        ApiStub server = AppHost.startServer();
        try {
            rowPage(AppHost.run(AppHost.start(CultureListActivity.getStartIntent(RuntimeEnvironment.getApplication())), 1500));
            rowPage(AppHost.run(AppHost.start(HistoryListActivity.getStartIntent(RuntimeEnvironment.getApplication())), 1500));
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            ActivityUtil.startSolrovexAction(home, "SX://moreList[method]findSxOperaList", "戏曲");
            Intent list = shadowOf(home).getNextStartedActivity();
            while (list.getComponent() == null) list = shadowOf(home).getNextStartedActivity();
            rowPage(AppHost.run(AppHost.start(list), 1500));
        } finally {
            server.stop();
        }
    }
}
