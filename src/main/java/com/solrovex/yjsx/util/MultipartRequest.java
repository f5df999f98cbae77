/*
 * Builds a Volley request, POST unless a method is passed, whose body is hand-assembled
 * multipart/form-data and whose reply is parsed into a JSONObject. The constructors store the
 * params, an optional list of image paths and the success listener, and set a 10 s timeout with no
 * retries. Volley later calls getBody and getBodyContentType, which share one boundary string
 * fixed when the instance is created. In getBody the params are written first, then one "file"
 * part per path; each image is decoded, scaled and re-encoded before its bytes are copied in, and
 * the parsed reply reaches the listener through deliverResponse.
 */
package com.solrovex.yjsx.util;

import android.graphics.Bitmap;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley request that sends its params as a multipart/form-data body and parses the reply as a
 * JSON object. The entry keyed "file" and each path of the path list become file parts; every
 * other entry is a plain text field.
 */
public class MultipartRequest extends Request<JSONObject> {

    /**
     * Log tag taken from the class name; init and getBody log under it.
     */
    private String TAG = MultipartRequest.class.getSimpleName();

    /**
     * May be null; deliverResponse then drops the parsed reply.
     */
    private Response.Listener<JSONObject> mListener;

    /**
     * Can still be null after the method-taking constructor; getBody swaps in an empty map before
     * reading it.
     */
    private Map<String, String> mParams;
    /**
     * Set only by the constructors that take a path list; null means no extra file parts.
     */
    private List<String> mPathList;

    /**
     * 换行就是\r\n
     */
    private final String twoHyphens = "--", lineEnd = "\r\n", boundary = "apiclient-" + System.currentTimeMillis();
    /**
     * Sent as the Content-Type header, so the server splits the body on the same boundary that
     * getBody writes between parts.
     */
    private final String mimeType = "multipart/form-data; boundary=" + boundary;
    private final String contentDesc = "Content-Disposition: form-data; ";


    private int timeOutMs = 10000;//设置请求超时时间，默认时间是10s
    private int maxNumRetries = 0;//尝试次数失败后是否重试，0不重试
    private float backoffMultiplier = 1f;//设置超时重试的延时倍数


    /**
     * 表单请求
     *
     * @param url
     * @param params
     * @param listener
     * @param errorListener
     */
    public MultipartRequest(String url,
                            Map<String, String> params,
                            Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        // This form has no path list, so only a params entry keyed "file" can add an image part.
        super(Method.POST, url, errorListener);
        if (params == null) {
            params = new HashMap<>();
        }
        this.mParams = params;
        this.mListener = listener;
        setRetryPolicy(new DefaultRetryPolicy(timeOutMs, maxNumRetries, backoffMultiplier));//设置网络超时，重连，延时倍数
        init();
    }

    public MultipartRequest(String url,
                            Map<String, String> params,
                            List<String> pathList,
                            Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        // Delegates with POST so both path-list constructors share one setup.
        this(Method.POST, url, params, pathList, listener, errorListener);
    }

    public MultipartRequest(int method,
                            String url,
                            Map<String, String> params,
                            List<String> pathList,
                            Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        // Unlike the first constructor, params are stored as given even when null.
        super(method, url, errorListener);
        this.mParams = params;
        this.mPathList = pathList;
        this.mListener = listener;
        setRetryPolicy(new DefaultRetryPolicy(timeOutMs, maxNumRetries, backoffMultiplier));//设置网络超时，重连，延时倍数
        init();
    }

    private void init() {
        LogUtil.i(TAG, "mUrl=" + getUrl());
        LogUtil.i(TAG, "mParams=" + mParams);
    }

    /**
     * Decodes the body with the charset named in the response headers and parses it as one JSON
     * object; an unknown charset or malformed JSON becomes a ParseError, which Volley routes to
     * the error listener.
     */
    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

        try {
            String jsonString = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            JSONObject json = new JSONObject(jsonString);
            return Response.success(
                    json,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    /**
     * Called by Volley with the object returned by parseNetworkResponse.
     */
    @Override
    protected void deliverResponse(JSONObject response) {
        if (this.mListener != null)
            mListener.onResponse(response);
    }

    /**
     * Writes each part as boundary line, Content-Disposition header, blank line, then content and
     * CRLF, followed by the closing boundary.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        Log.e(TAG, "getBody: " + "thread=" + Thread.currentThread().getName());
        if (mParams == null) {
            mParams = new HashMap<>();
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);

        StringBuilder sb = new StringBuilder();
        try {
            // Copying the entries lets the path list be appended without changing the caller's
            // params map; map entries go first, in the map's own order.
            List<Map.Entry<String, String>> entrys = new ArrayList<>(mParams.entrySet());
            // Each path of the path list follows the params as one more "file" part.
            if (mPathList != null) {
                for (String path : mPathList) {
                    entrys.add(new AbstractMap.SimpleEntry<>("file", path));
                }
            }
            for (Map.Entry<String, String> entry : entrys) {


                // A "file" entry's value is taken as a local image path.
                if ("file".equals(entry.getKey())) {
                    dos.writeBytes(twoHyphens + boundary + lineEnd);

                    String path = entry.getValue();
                    if (path == null) {
                        path = "";
                    }
                    // Used as the file name only when the path is empty.
                    String fileName = System.currentTimeMillis() + "";
                    String mSuffix = "jpeg";
                    if (path.length() > 0) {
                        // For "/a/b/pic.PNG" the name is "pic.PNG" and the type becomes
                        // "image/png". If the file name has no dot, the type stays "jpeg". An
                        // empty path keeps the timestamp name and "jpeg".
                        fileName = path.substring(path.lastIndexOf(File.separator) + 1);
                        if (path.lastIndexOf(".") > path.lastIndexOf(File.separator)) {
                            mSuffix = path.substring(path.lastIndexOf(".") + 1);
                        }
                    }

                    dos.writeBytes(contentDesc + "name=\"file\"; filename=\"" + fileName + "\"" + lineEnd);
                    dos.writeBytes("Content-Type: image/" + mSuffix.toLowerCase() + lineEnd);
                    dos.writeBytes(lineEnd);

                    // The uploaded bytes are the decoded, downscaled and re-encoded bitmap, not
                    // the raw file, while Content-Type still follows the path's suffix.
                    Bitmap bitmap = BitmapUtil.decodeSampledBitmapFromPath(path, ConstantUtil.IMAGE_COMPRESS_WIDTH, ConstantUtil.IMAGE_COMPRESS_HEIGHT);
                    byte[] bytes = BitmapUtil.getEncodeByte(bitmap);
                    ByteArrayInputStream fileInputStream = new ByteArrayInputStream(bytes);
                    // Copies in chunks of up to 1 MiB: a 2.5 MiB image goes through as 1, 1 and
                    // 0.5 MiB, then available() drops to 0 and the next read returns at most 0,
                    // ending the loop.
                    int bufferSize = Math.min(fileInputStream.available(), 1024 * 1024 * 1);
                    byte[] buffer = new byte[bufferSize];
                    int length = -1;
                    while ((length = fileInputStream.read(buffer, 0, bufferSize)) > 0) {
                        //将资源数据写入到DataOutputStream中
                        dos.write(buffer, 0, bufferSize);
                        bufferSize = Math.min(fileInputStream.available(), 1024 * 1024 * 1);
                    }
                    // The bitmap is recycled only after its encoded bytes have been copied out.
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    dos.writeBytes(lineEnd);
                } else {
                    dos.writeBytes(twoHyphens + boundary + lineEnd);
                    dos.writeBytes(contentDesc + "name=\"" + entry.getKey() + "\"" + lineEnd);
                    dos.writeBytes(lineEnd);
                    // The value is sent as UTF-8. A null value is written as the text "null".
                    dos.write((entry.getValue() + lineEnd).getBytes("UTF-8"));
                }
            }
            // close multipart form data after text and file data

            dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);

            // The bytes are taken before the streams are closed.
            byte[] result = bos.toByteArray();
            bos.close();
            dos.close();
            return result;
        } catch (IOException e) {
            // On IOException the trace is printed and null is returned as the body.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Must stay paired with the boundary written in getBody.
     */
    @Override
    public String getBodyContentType() {
        return mimeType;
    }
}
