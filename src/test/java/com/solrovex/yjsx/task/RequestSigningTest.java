package com.solrovex.yjsx.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.entity.GZListScenicEntity;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.exception.LoginException;
import com.solrovex.yjsx.mvp.utils.interceptor.ParamsInterceptor;
import com.solrovex.yjsx.util.MapTools;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiStub;

/**
 * Issues 4, 6, 7: a ui/ screen's Volley request (signed by API + SignUtil, sent by MListTaskV through VolleyUtil,
 * read by fastjson), and the signing and login check ParamsInterceptor applies to Retrofit's requests.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestSigningTest {

    private ApiStub server;
    private Application app;
    private DataManager dm;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        dm = ((MyApplication) app).getComponent().getDataManager();
        dm.setAreaCode("140100");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void scenicListRequestOfGZScenicListActivityIsSignedSentAndParsed() throws Exception {
        // the parameters and URL as GZScenicListActivity builds them
        Map<String, Object> params = new HashMap<>();
        params.putAll(MListTaskV.initListPrams(1, 10, 112.565, 37.736, null, "140100", 0, 0));
        params.putAll(API.initHttpPrams(app));
        String url = "http://203.0.113.10:7000/Interface/api/showViewsByPage";
        url += "?sign=" + SignUtil.getSign(params) + MapTools.getUrl(params);

        Uri uri = Uri.parse(url);
        Map<String, String> sent = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            sent.put(name, uri.getQueryParameter(name));
        }
        assertEquals(dm.getUUID(), sent.get("phoneid"));
        assertEquals("android", sent.get("source"));
        assertEquals(SignUtil.getSign(sent), sent.get("sign"));
        sent.put("pid", "2");
        assertFalse(SignUtil.getSign(sent).equals(uri.getQueryParameter("sign")));

        List<Message> got = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got.add(Message.obtain(msg));
            }
        };
        new MListTaskV<>(url, app, handler, GZListScenicEntity.class).getList("test");
        for (int i = 0; i < 200 && got.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(2, got.get(0).what);
        assertEquals(2, got.get(0).arg1);
        @SuppressWarnings("unchecked")
        List<GZListScenicEntity> rows = (List<GZListScenicEntity>) got.get(0).obj;
        GZListScenicEntity first = rows.get(0);
        assertEquals("晋祠", first.getName());
        assertEquals("4", first.getGrade());
        assertEquals("人文古迹", first.getTheme());
        assertEquals(4.6f, first.getScore(), 0.001f);
        assertEquals(80, first.getMin_price().intValue());
        assertTrue(first.getImage().startsWith("http"));
        assertEquals("山西博物院", rows.get(1).getName());
        assertEquals(0, rows.get(1).getMin_price().signum());
    }

    @Test
    public void paramsInterceptorSignsWhatItSendsAndEndsExpiredLogin() throws Exception {
        List<Request> sent = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ParamsInterceptor(dm))
                .addNetworkInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                })
                .build();
        String base = "http://203.0.113.66:7000/Interface/api/";

        FormBody form = new FormBody.Builder().add("id_user", "1001").add("lat", "-1").add("id_area", "140700").build();
        try (Response ok = client.newCall(new Request.Builder().url(base + "findMyAddressList").post(form).build()).execute()) {
            assertTrue(ok.body().string().contains("长治路1号"));
        }
        FormBody body = (FormBody) sent.get(0).body();
        Map<String, String> fields = new HashMap<>();
        for (int i = 0; i < body.size(); i++) {
            fields.put(body.name(i), body.value(i));
        }
        assertFalse(fields.containsKey("lat"));
        assertEquals("140700", fields.get("id_area"));
        assertEquals(dm.getUUID(), fields.get("phoneid"));
        assertEquals(SignUtil.getSign(fields), fields.get("sign"));
        assertEquals("youshanxi", sent.get(0).header("userAgent"));

        client.newCall(new Request.Builder().url(base + "getLoginImage").build()).execute().close();
        Uri get = Uri.parse(sent.get(1).url().toString());
        Map<String, String> query = new HashMap<>();
        for (String name : get.getQueryParameterNames()) {
            query.put(name, get.getQueryParameter(name));
        }
        assertEquals("140100", query.get("id_area"));
        assertEquals(SignUtil.getSign(query), query.get("sign"));

        try {
            client.newCall(new Request.Builder().url(base + "findMyAddressList")
                    .post(new FormBody.Builder().add("id_user", "").build()).build()).execute();
            fail("a login-expired answer must end the call");
        } catch (LoginException expected) {
            assertEquals("登陆过期", expected.getMessage());
        }
    }
}
