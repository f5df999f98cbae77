/*
 * Posts a phone number and password as form fields to the login endpoint and reports the result to
 * a Handler. The constructor builds and signs the parameter map once, and login() then sends that
 * map as the POST body. Status 1 yields a UserBean parsed from result, sent with the caller's
 * success code, or 2 by default. Other statuses and parse failures send what 3 with a message, and
 * network errors send what 1.
 */
package com.solrovex.yjsx.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.solrovex.yjsx.entity.UserBean;
import com.solrovex.yjsx.util.VolleyUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginTask {
	public static final String LOG = LoginTask.class.getSimpleName();

	private Context context;

	private String url;

	private Map<String, String> params;

	private Handler handler;

	private String user;

	private String pass;

	/**
	 * Message code used on success; -1 selects the default code 2.
	 */
	private int sucMsg;

	public LoginTask(Context context, Handler handler, String user, String pass,
			int sucMsg) {
		this.context = context;
		this.handler = handler;
		this.user = user;
		this.pass = pass;
		this.sucMsg = sucMsg;

		this.params = API.initHttpPrams2(context);
		params.put("userphone", this.user);
		params.put("password", this.pass);
		// The user and password are put in first, so they go to SignUtil.getSign together with the
		// common parameters. sign is stored last, so its own value is not part of its input.
		params.put("sign", SignUtil.getSign(params));
		this.url = "http://203.0.113.1:7000/Interface/api/userLoginJson";
	}

	public LoginTask(Context context, Handler handler, String user, String pass) {
		// Passes -1, so a successful login is reported with what 2.
		this(context, handler, user, pass, -1);
	}

	public void login() {
		// the params carry the password, so they are not logged
		Log.i(LOG, "login");
		StringRequest request = new StringRequest(Method.POST, url,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String result) {
						Log.i(LOG, result);
						try {
							JSONObject obj = new JSONObject(result);
							Message msg = handler.obtainMessage();
							if (obj.getInt("status") == 1) {
								if (sucMsg == -1)
									msg.what = 2;
								else
									msg.what = sucMsg;
								msg.obj = JSON.parseObject(
										obj.getJSONObject("result").toString(),
										UserBean.class);
							} else {
								msg.what = 3;
								msg.obj = obj.getString("msg");
							}
							// One send serves both branches, because each branch fills in what and
							// obj on the same message.
							handler.sendMessage(msg);
						} catch (JSONException e) {
							e.printStackTrace();
							Message msg = handler.obtainMessage();
							msg.what = 3;
							msg.obj = "解析数据出错，登陆失败";
							handler.sendMessage(msg);
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						Log.i(LOG, "error=" + error.getMessage());
						handler.sendEmptyMessage(1);
					}
				}) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				// Volley encodes this map, sign included, as the form body of the POST.
				return params;
			}
		};
		// Allows one retry, with the same 30 second timeout on each attempt.
		request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
		// Uses the queue overload without a tag, unlike the list tasks.
		VolleyUtil.getInstance(context).addToRequestQueue(request);
	}
}
