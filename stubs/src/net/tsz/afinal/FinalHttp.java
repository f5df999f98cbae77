// Stand-in for the afinal library's FinalHttp (not served): written from this app's calls.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Sends requests with OkHttp and hands the answers to the callbacks on the main thread. */
public class FinalHttp {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private int timeoutMillis = 10 * 1000;

    public void configTimeout(int timeout) {
        timeoutMillis = timeout;
    }

    public <T> void post(String url, AjaxParams params, final AjaxCallBack<T> callBack) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .build();
        Request request = new Request.Builder().url(url).post(params.getEntity()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callBack.onFailure(e, 0, e.getMessage()));
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final int code = response.code();
                    final String body = response.body() == null ? "" : response.body().string();
                    if (response.isSuccessful()) {
                        MAIN.post(() -> callBack.onSuccess((T) body));
                    } else {
                        MAIN.post(() -> callBack.onFailure(new IOException("HTTP " + code), code, body));
                    }
                } catch (IOException e) {
                    MAIN.post(() -> callBack.onFailure(e, 0, e.getMessage()));
                } finally {
                    response.close();
                }
            }
        });
    }
}
