/*
 * Turns a Volley JSON response into a Handler message. A status of 1 sends what tag2 with the
 * result's FILEURL string; any other status sends tag3 with the server's msg; a parse failure
 * sends tag3 with a fixed error text. arg1 is copied into every message so the receiver can tell
 * which request answered.
 */
package com.solrovex.yjsx.listener;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片上传返回
 */
public class ImageListener<T> implements Response.Listener<JSONObject> {
    private String TAG = ImageListener.class.getSimpleName();
    private Handler handler;
    private Class<T> obj;
    private int flag;
    private int tag1 = 0;
    private int tag2 = 0;
    private int tag3 = 0;
    private int arg1 = 0;

    public ImageListener() {
    }

    public ImageListener(Handler handler, Class<T> obj, int flag) {
        this.handler = handler;
        this.obj = obj;
        this.flag = flag;
    }

    /**
     * Delegates with flag 31, then sets the message codes. With the three-argument constructor
     * alone, tag2, tag3 and arg1 stay 0, so every message carries what 0.
     */
    public ImageListener(Handler handler, Class<T> obj, int tag1,
                         int tag2, int tag3, int arg1) {
        this(handler, obj, 31);
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tag3 = tag3;
        this.arg1 = arg1;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.i(TAG, response.toString());
        try {
            Message msg = handler.obtainMessage();
            // getInt throws JSONException when status is missing or not numeric. That lands in the
            // catch below and is reported as tag3.
            if (response.getInt("status") == 1) {
                msg.what = tag2;
                msg.arg1 = arg1;
                // With no result, the success message still goes out, carrying an empty string. A
                // result without FILEURL throws instead and is reported as a failure.
                if (response.has("result")) {
                    JSONObject json = response.getJSONObject("result");
                    msg.obj = json.getString("FILEURL");
                } else {
                    msg.obj = "";
                }
                handler.sendMessage(msg);
            } else {
                msg.what = tag3;
                msg.arg1 = arg1;
                msg.obj = response.getString("msg");
                handler.sendMessage(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A fresh message is obtained here because the one from the try block may never have
            // been sent.
            Message msg = handler.obtainMessage();
            msg.what = tag3;
            msg.arg1 = arg1;
            msg.obj = "JSON数据解析出错";
            handler.sendMessage(msg);
        }
    }
}
