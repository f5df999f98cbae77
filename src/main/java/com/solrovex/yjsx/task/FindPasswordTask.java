/*
 * Confirms a password reset for a phone number with a verification code by posting a signed form,
 * then reports to the caller's Handler. Two maps are used: params2, from API.initHttpPrams,
 * receives the reset fields and is signed; selected values are then copied into the String map
 * that is actually posted. findPassword() sends that map through the shared Volley queue. The
 * Handler gets what=2 or 3 with the server's msg, 3 with local text on a parse failure, and an
 * empty 1 on a network error.
 */
package com.solrovex.yjsx.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.solrovex.yjsx.util.VolleyUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码任务
 */

public class FindPasswordTask {

    public static final String LOG = FindPasswordTask.class.getSimpleName();

    private Context context;
    private Handler handler;
    private String code;
    private String phone;
    private String pass;
    private String url;
    /**
     * String-only form that Volley posts; it is filled in the constructor.
     */
    private Map<String, String> params = new HashMap<>();


    public FindPasswordTask(Context context, Handler handler, String phone, String pass, String code) {


        this.context = context;
        this.handler = handler;
        this.phone = phone;
        this.pass = pass;
        this.code = code;

        // Object-valued map used to compute the sign, while getParams needs String values.
        Map<String, Object> params2 = API.initHttpPrams(context);
        params2.put("userphone", this.phone);
        params2.put("newpassword", this.pass);
        params2.put("msgver", this.code);
        // The sign covers every base entry plus the three reset fields; of the base entries, only
        // phoneid and timestamp are copied into the posted form, and source is set directly.
        String sign = SignUtil.getSign(params2);
        params.put("userphone", this.phone);
        params.put("newpassword", this.pass);
        params.put("msgver", this.code);
        params.put("sign", sign);
        // The cast expects phoneid to be stored as a String; timestamp goes through
        // String.valueOf, so a Long 1234 is posted as "1234".
        params.put("phoneid", (String) params2.get("phoneid"));
        params.put("timestamp", String.valueOf(params2.get("timestamp")));
        params.put("source", "android");

        this.url = "http://203.0.113.10:7000/Interface/api/confirmResetPasswordJson";
    }

    public void findPassword() {

        Log.i(LOG, url);

        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String string) {

                Log.i(LOG, string);

                try {
                    JSONObject json = new JSONObject(string);
                    Message msg = handler.obtainMessage();
                    int status = json.getInt("status");
                    if (status == 1) {    // 找回密码成功
                        msg.what = 2;
                        // Both branches pass the server's msg, so the caller can show it either
                        // way.
                        msg.obj = json.getString("msg");
                    } else {   // 找回密码失败
                        msg.what = 3;
                        msg.obj = json.getString("msg");
                    }
                    handler.sendMessage(msg);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Message msg = handler.obtainMessage();
                    msg.what = 3;
                    msg.obj = "解析数据出错，找回密码失败";
                    handler.sendMessage(msg);

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.i(LOG, "error=" + error.getMessage());
                // Network errors send only the code, with no text.
                handler.sendEmptyMessage(1);

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley form-encodes this map as the POST body.
                return FindPasswordTask.this.params;
            }
        };

        // 30-second timeout with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        VolleyUtil.getInstance(context).addToRequestQueue(request);

    }

}
