/*
 * Uploads one file together with string fields as a multipart POST using afinal's FinalHttp, then
 * reports to a Handler. On success it sends what 5 with the response as text. On a failed request,
 * or when the file cannot be opened, it sends what 1.
 */
package com.solrovex.yjsx.task;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class MFileTask {

	public static final String LOG = "MFileTask";

	private Handler handler;

	private String url;

	private Map<String, String> params;

	private String filePath;

	public MFileTask(Handler handler, String url, Map<String, String> params,
			String filePath) {
		this.handler = handler;
		this.url = url;
		this.params = params;
		this.filePath = filePath;
	}

	public void submitFile() {
		FinalHttp fh = new FinalHttp();
		fh.configTimeout(30 * 1000);
		Log.i(LOG, url);
		AjaxParams aparam = new AjaxParams();
		try {
			// Each caller field is copied in as a string part before the file is added under the
			// FILE key.
			for (Map.Entry<String, String> entry : params.entrySet()) {
				aparam.put(entry.getKey(), entry.getValue());
			}
			// Adding the File can throw FileNotFoundException. The catch turns that into what 1,
			// and no request is sent.
			aparam.put("FILE", new File(filePath));
			fh.post(url, aparam, new AjaxCallBack<Object>() {
				@Override
				public void onFailure(Throwable t, int errorNo, String strMsg) {
					super.onFailure(t, errorNo, strMsg);
					handler.sendEmptyMessage(1);
				}

				@Override
				public void onSuccess(Object obj) {
					super.onSuccess(obj);
					Log.i(LOG, obj.toString());
					Message msg = handler.obtainMessage();
					// The response is sent on as its toString text, and the handler does any
					// parsing.
					msg.what = 5;
					msg.obj = obj.toString();
					handler.sendMessage(msg);
				}
			});
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			handler.sendEmptyMessage(1);
		}
	}

}
