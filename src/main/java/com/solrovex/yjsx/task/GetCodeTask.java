/*
 * Requests an SMS verification code with a signed GET, either for registration or for password
 * reset, and reports to the caller's Handler. The constructor builds base parameters, adds phone,
 * type and image code, signs them, and appends them to the query string of the endpoint chosen by
 * type. getCode() then sends that URL through the shared Volley queue. The Handler receives
 * what=90 with the server msg on status 1, 89 with a message on any other status or a parse
 * failure, and an empty 88 on a network error.
 */
package com.solrovex.yjsx.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.VolleyUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求验证码
 */

public class GetCodeTask {

    public static final String LOG = GetCodeTask.class.getSimpleName();

    public final static int TYPE_REGISTER = 0;  //注册
    public final static int TYPE_FINDPW = 1;    //改密

    /**
     * Only TYPE_REGISTER and TYPE_FINDPW choose an endpoint; any other value leaves url null.
     */
    private int type = -1; // 1是重置密码 0是注册
    private Context context;
    private Handler handler;
    private String phone;
    private String imgCode;
    private String url;

    public GetCodeTask(Context context, Handler handler, String phone, String imgCode, int type) {


        this.context = context;
        this.handler = handler;
        this.phone = phone;
        this.imgCode = imgCode;
        this.type = type;

        Map<String, Object> params = API.initHttpPrams(context);
        params.put("userphone", this.phone);
        // type is sent as a parameter too, so the sign covers it.
        params.put("type", this.type);
        params.put("codevalidate", this.imgCode);

        String sign = SignUtil.getSign(params);
        // The final URL is endpoint + "?sign=" + sign + the string MapTools.getUrl returns, joined
        // with no separator added here.
        String urlCodeParamsStr = MapTools.getUrl(params);

        switch (this.type) {
            case TYPE_REGISTER:
                this.url = "http://203.0.113.10:7000/Interface/api/getMsgVer2017Json" + "?sign=" + sign + urlCodeParamsStr;
                break;

            case TYPE_FINDPW:
                this.url = "http://203.0.113.10:7000/Interface/api/resetPasswordJson" + "?sign=" + sign + urlCodeParamsStr;
                break;
            default:
                break;
        }
    }

    public void getCode() {

        Log.i(LOG, url);

        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String string) {

                Log.i(LOG, string);

                try {
                    JSONObject json = new JSONObject(string);
                    Message msg = handler.obtainMessage();
                    int status = json.getInt("status");
                    // msg is read before the status check, so a missing msg turns even a status-1
                    // reply into the parse-error path.
                    msg.obj = json.getString("msg");
                    if (status == 1) {
                        // 验证码请求成功
                        msg.what = 90;
                    } else {
                        // 验证码请求失败
                        msg.what = 89;
                    }
                    handler.sendMessage(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Message msg = handler.obtainMessage();
                    msg.what = 89;
                    msg.obj = "解析数据出错，验证码请求失败";
                    handler.sendMessage(msg);

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.i(LOG, "error=" + error.getMessage());
                // Network errors send only the code, with no text.
                handler.sendEmptyMessage(88);

            }
        });

        // 30-second timeout with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        VolleyUtil.getInstance(context).addToRequestQueue(request);

    }

}
