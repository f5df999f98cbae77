/*
 * Turns a Volley JSON response into one Handler message whose what is the flag. For flag 66 the
 * whole response is parsed with fastjson into T and sent as is. For every other flag, a map is
 * filled with status, msg and whatever the result field yields, then sent. If either JSON library
 * throws, a message with what 32 and the exception text goes out instead. The flag decides how an
 * object result is read, so the sender and the Handler must agree on it.
 */
package com.solrovex.yjsx.listener;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.solrovex.yjsx.entity.Area;
import com.solrovex.yjsx.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求成功返回
 */

public class SuccessListener<T> implements Response.Listener<JSONObject> {
    private String TAG = SuccessListener.class.getSimpleName();
    private Handler handler;
    private Class<T> obj;
    private int flag;
    private String testUrl;

    public SuccessListener() {
    }

    public SuccessListener(Handler handler, Class<T> obj, int flag) {
        this.handler = handler;
        this.obj = obj;
        this.flag = flag;
    }

    /**
     * Uses flag 31 when none is given.
     */
    public SuccessListener(Handler handler, Class<T> obj) {
        this(handler, obj, 31);
    }

    @Override
    public void onResponse(JSONObject response) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            LogUtil.i(TAG, response.toString());
            // Returns early, so status and msg are never copied for this flag, and the Handler
            // gets the bare entity rather than a map.
            if (66 == flag) {
                T entity = JSON.parseObject(response.toString(), obj);
                handler.obtainMessage(flag, entity).sendToTarget();
                return;
            }
            // 存储请求状态
            if (response.has("status")) {
                map.put("status", response.getInt("status"));
            }
            // 存储请求消息
            if (response.has("msg")) {
                map.put("msg", response.getString("msg"));
            }
            // 判定响应数据中包含信息
            if (response.has("result")) {
                // 判断响应内容是否为 json 数据类型
                String data = response.getString("result");
                if (data != null && data.startsWith("[")) {
                    // Json 数组转 Java List
                    List<T> result = JSON.parseArray(
                            response.getJSONArray("result").toString(), obj);
                    // A null list from fastjson is replaced with an empty one, so a Handler
                    // reading ENTITY after an array result always gets a list.
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    map.put("ENTITY", result);
                } else if (data != null && data.startsWith("{")) {
                    // 获取响应数据
                    JSONObject json = response.getJSONObject("result");
                    if (51 == flag) { // 上传图片
                        if (json.has("FILEURL")) {
                            map.put("FILEURL", json.getString("FILEURL"));
                        }
                    } else if (58 == flag) {
                        // Each key is optional and read on its own. rows, polinfoTypes and
                        // tripSignList all store under ENTITY, so when several are present the
                        // last one checked, tripSignList, wins.
                        if (json.has("total")) {
                            map.put("total", json.getInt("total"));
                        }
                        if (json.has("rows")) { // 列表
                            String data_json = json.getString("rows");
                            if (obj != null) {
                                // Json 数组转 Java List
                                List<T> result = JSON.parseArray(data_json,
                                        obj);
                                map.put("ENTITY", result);
                            }
                        }
                        if (json.has("area")) { // 区域
                            String data_json = json.getString("area");
                            // area is always parsed as Area, whatever T is.
                            Area area = JSON.parseObject(data_json, Area.class);
                            map.put("area", area);
                        }
                        if (json.has("polinfoTypes")) {
                            String data_json = json.getString("polinfoTypes");
                            if (obj != null) {
                                // Json 数组转 Java List
                                List<T> result = JSON.parseArray(data_json,
                                        obj);
                                map.put("ENTITY", result);
                            }
                        }
                        if (json.has("tripSignList")) {
                            String data_json = json.getString("tripSignList");
                            if (obj != null) {
                                // Json 数组转 Java List
                                List<T> result = JSON.parseArray(data_json,
                                        obj);
                                map.put("ENTITY", result);
                            }
                        }
                    } else if (57 == flag) {
                        if (json.has("id")) {
                            map.put("id", json.getString("id"));
                        }
                    } else if (61 == flag) {
                        if (json.has("price")) {
                            map.put("price", json.getInt("price"));
                        }
                    } else {
                        // Json 对象转 Java 实例
                        if (obj != null) {
                            T result = JSON.parseObject(json.toString(), obj);
                            map.put("ENTITY", result);
                        }
                    }
                }
            }

            // A listener built with the no-argument constructor has no handler and flag 0, so it
            // parses everything and then sends nothing.
            if (handler != null) {
                handler.obtainMessage(flag, map).sendToTarget();
            }
        } catch (JSONException e) {
            if (handler != null) {
                // org.json and fastjson failures are reported the same way, with what 32; anything
                // already put in the map is dropped.
                handler.obtainMessage(32, e.getMessage()).sendToTarget();
            }
            e.printStackTrace();
        } catch (com.alibaba.fastjson.JSONException e) {
            if (handler != null) {
                handler.obtainMessage(32, e.getMessage()).sendToTarget();
            }
            e.printStackTrace();
        }
    }

    public void setTestUrl(String testUrl) {
        this.testUrl = testUrl;
    }

}
