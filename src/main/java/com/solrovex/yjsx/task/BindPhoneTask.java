/*
 * Sends a signed POST that binds a phone number to a user and reports the outcome to the caller's
 * Handler. The constructor builds the whole form once: base parameters from API.initHttpPrams2,
 * the user fields, then a sign over all of them. bind() posts that same map through the shared
 * Volley queue. The Handler receives what=2 on success, 3 with a message on a server-reported or
 * parse failure, and an empty 1 on a network error. On success, the phone and password are also
 * saved through SharedPreferencesUtil.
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
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.VolleyUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机号
 */

public class BindPhoneTask {

    public static final String LOG = BindPhoneTask.class.getSimpleName();

    private Context context;
    private Handler handler;
    private String code;
    private String user_id;
    private String user_phone;
    private String pass;
    private String url;
    private Map<String, String> params;

    public BindPhoneTask(Context context, Handler handler, String userId, String phone, String code, String pass) {
        this.context = context;
        this.handler = handler;
        this.user_id = userId;
        this.user_phone = phone;
        this.code = code;
        this.pass = pass;

        this.params = API.initHttpPrams2(context);
        params.put("id_user", this.user_id);   //用户的唯一ID
        params.put("userphone", this.user_phone);
        params.put("password", this.pass);
        params.put("msgver", this.code);
        // The sign is computed after every other field is in and is added last, so it does not
        // cover itself; a field put after this line would go unsigned.
        params.put("sign", SignUtil.getSign(params));
        this.url = "http://203.0.113.10:7000/Interface/api/bindPhone";
    }

    public void bind() {

        // 只记录接口地址，参数中含有密码
        Log.i(LOG, url);

        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String string) {

                Log.i(LOG, string);

                try {
                    JSONObject json = new JSONObject(string);
                    // The message comes from the caller's handler, so sendMessage delivers it on
                    // that handler's thread.
                    Message msg = handler.obtainMessage();
                    // getInt throws JSONException if status is missing, which lands in the catch
                    // as a what=3 failure.
                    int status = json.getInt("status");
                    if (status == 1) {    // 绑定成功
                        msg.what = 2;
                        //保存成功的手机号到sp中
                        SharedPreferencesUtil sputil = SharedPreferencesUtil.instance(context);
                        sputil.saveString("muser", user_phone);
                        sputil.saveString("mpass", pass);
                    } else {   // 绑定失败
                        msg.what = 3;
                        // The server's msg text becomes the failure message; if msg is absent, the
                        // catch sends the local parse-failure text instead.
                        msg.obj = json.getString("msg");
                    }
                    handler.sendMessage(msg);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Message msg = handler.obtainMessage();
                    msg.what = 3;
                    msg.obj = "解析数据出错，绑定失败";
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
                // Volley calls this to form-encode the POST body, so the map built in the
                // constructor is sent as it is.
                return BindPhoneTask.this.params;
            }
        };

        // 30-second timeout with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        VolleyUtil.getInstance(context).addToRequestQueue(request);

    }

}
