package com.solrovex.yjsx.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.net.Uri;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.exception.LoginException;
import com.solrovex.yjsx.mvp.utils.interceptor.ParamsInterceptor;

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

/** Issues 6, 7: the signing and login check ParamsInterceptor applies to Retrofit's requests. */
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
