/*
 * Adds shared parameters to outgoing GET queries and POST forms, and checks short JSON responses
 * for an expired-login status. intercept copies the request's existing parameters into a map, and
 * setCommonParams adds device, time, source, area and location values plus a sign computed over
 * the whole map. The result is rebuilt into a new URL or form body with a userAgent header. Other
 * methods, and POST bodies that are not forms, go out unchanged. After the call, a 200 response
 * with an unencoded body of at most 50 bytes is parsed, and a status of "2" raises LoginException.
 */
package com.solrovex.yjsx.mvp.utils.interceptor;

import com.solrovex.yjsx.mvp.data.prefs.PreferencesHelper;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.mvp.utils.exception.LoginException;
import com.solrovex.yjsx.task.SignUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class ParamsInterceptor implements Interceptor {

    /**
     * Source of the device id, area code and coordinates, read again on every request.
     */
    PreferencesHelper mDataManager;

    @Inject
    public ParamsInterceptor(PreferencesHelper dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Request newRequest = null;
        // A HashMap keeps one value per name, so a query or form field repeated in the request
        // keeps only its last value.
        Map<String, String> map = new HashMap<>();

        switch (request.method()) {
            case "GET":
                HttpUrl eHttpUrl = request.url();

                for (int i = 0; i < eHttpUrl.querySize(); i++) {
                    map.put(eHttpUrl.queryParameterName(i), eHttpUrl.queryParameterValue(i));
                }

                HttpUrl.Builder urlBuilder = eHttpUrl.newBuilder();
                Map<String, String> newParams = setCommonParams(map);

                for (Map.Entry<String, String> entry : newParams.entrySet()) {
                    // setQueryParameter replaces every existing value for the name, so the rebuilt
                    // URL holds each parameter once with its new value.
                    urlBuilder.setQueryParameter(entry.getKey(), entry.getValue());
                }
                // 新的请求
                newRequest = request.newBuilder()
                        .addHeader("userAgent", "youshanxi")
                        .url(urlBuilder.build())
                        .build();

                break;
            case "POST":
                RequestBody requestBody = request.body();

                // Multipart, JSON or other non-form bodies leave newRequest null and are sent as
                // they were.
                if (requestBody instanceof FormBody) {
                    FormBody oldBody = (FormBody) requestBody;

                    for (int i = 0; i < oldBody.size(); i++) {
                        map.put(oldBody.name(i), oldBody.value(i));
                    }
                    Map<String, String> newParamsMap = setCommonParams(map);
                    //新的请求体
                    FormBody.Builder formBodyBuilder = new FormBody.Builder();

                    // The new body is built only from the map, so it fully replaces the old form,
                    // signed fields included.
                    for (Map.Entry<String, String> entry : newParamsMap.entrySet()) {
                        formBodyBuilder.add(entry.getKey(), entry.getValue());
                    }
                    // 新的请求
                    newRequest = request.newBuilder()
                            .addHeader("userAgent", "youshanxi")
                            .post(formBodyBuilder.build())
                            .build();
                }
                break;
            default:
                newRequest = null;
        }

        Response response = chain.proceed(newRequest != null ? newRequest : request);

        ResponseBody responseBody = response.body();
        // Read before the body is buffered; an unknown length is -1, which still passes the zero
        // check further down.
        long contentLength = responseBody.contentLength();

        if (HttpHeaders.hasBody(response) && !bodyEncoded(response.headers()) && response.code() == 200) {
            BufferedSource source = responseBody.source();
            // Loads the whole body into the source's buffer without consuming it, so the caller
            // can still read the full body later.
            source.request(Long.MAX_VALUE);

            Buffer buffer = source.buffer();
            // 只检查较短的响应体
            if (buffer.size() > 50) {
                return response;
            }

            Charset charset = Charset.defaultCharset();
            MediaType contentType = responseBody.contentType();

            if (contentType != null) {
                try {
                    charset = contentType.charset(charset);
                } catch (UnsupportedCharsetException e) {
                    return response;
                }
            }

            if (!(contentLength == 0)) {
                // Reads from a clone so the shared buffer keeps its bytes for the real consumer.
                String cloneBody = buffer.clone().readString(charset);

                try {
                    JSONObject jsonObject = new JSONObject(cloneBody);
                    if (jsonObject.has("status") && "2".equals(jsonObject.getString("status"))) {
                        // 登录过期
                        throw new LoginException(AppConstants.LOGIN_OVERDUE_CODE, "登陆过期");
                    }
                } catch (JSONException e) {
                    // A short body that is not a JSON object is only logged, and the response is
                    // returned as is.
                    e.printStackTrace();
                }

            }

        }
        return response;
    }

    /**
     * True for any Content-Encoding other than identity, e.g. gzip, whose compressed bytes are not
     * inspected.
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    /**
     * 设置公共参数 以及 签名校验 保证参数的正确拼接
     *
     * @return 返回新的参数集
     */
    protected Map<String, String> setCommonParams(Map<String, String> params) {
        // Mutates and returns the same map. phoneid, timestamp and source always overwrite caller
        // values, while area and coordinates are filled only when absent.
        params.put("phoneid", mDataManager.getUUID());// 手机标示
        // Whole seconds, e.g. 1234567 ms becomes "1234".
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));// 秒时间戳
        params.put("source", "android");
        // 区域码
        if (!params.containsKey("id_area")) {
            params.put("id_area", mDataManager.getAreaCode());
        }
        // 纬度
        if (!params.containsKey("lat")) {
            params.put("lat", mDataManager.getLatitude() + "");
        } else if ("-1".equals(params.get("lat"))) {
            params.remove("lat");
        }
        // 经度
        if (!params.containsKey("lng")) {
            params.put("lng", mDataManager.getLongitude() + "");
        } else if ("-1".equals(params.get("lng"))) {
            params.remove("lng");
        }

        // Must come after every put and removal above, since getSign sees the map as it stands at
        // this point.
        params.put("sign", SignUtil.getSign(params));
        return params;
    }
}
