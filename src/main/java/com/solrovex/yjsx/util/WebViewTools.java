/*
 * Prepares WebViews and HTML content. Two setup methods enable JavaScript, zoom and file access.
 * initHtml wraps an HTML fragment in a complete page whose style caps image width to the given
 * view width, with the screen width as the default.
 */
package com.solrovex.yjsx.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewTools {

	public static void setWebView(WebView webView){
		WebSettings s = webView.getSettings();
		s.setJavaScriptEnabled(true);

		//禁用密码保存功能
		s.setSavePassword(false);
		//禁用表单保存功能
		s.setSaveFormData(false);

		//支持内置缩放控件
		s.setBuiltInZoomControls(true);
		//允许访问文件
		s.setAllowFileAccess(true);
		s.setLightTouchEnabled(true);

		// webview也支持缩放
		s.setSupportZoom(true);
	}

    /**
     * Differs from setWebView by hiding the on-screen zoom buttons while keeping pinch zoom, and
     * by keeping link navigation inside this view.
     */
    public static void setWebView3(WebView   webView) {

        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);

        //禁用密码保存功能
        s.setSavePassword(false);
        //禁用表单保存功能
        s.setSaveFormData(false);
        //支持内置缩放控件
        s.setBuiltInZoomControls(true);
        //允许访问文件
        s.setAllowFileAccess(true);
        s.setLightTouchEnabled(true);
        // webview也支持缩放
        s.setSupportZoom(true);
        //隐藏缩放控件
        s.setDisplayZoomControls(false);

        //在当前WebView中处理页面跳转
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps followed links in this WebView
                // rather than handing them to another app.
                view.loadUrl(url);
                return true;
            }
        });

    }

	public static String initHtml(String html){
		return initHtml(html, Util.SCREEN_WIDTH);
	}
	
	public static String initHtml(String html, int webView_w){
		if(TextUtils.isEmpty(html))
			return "";
		
		// Zero or negative widths fall back to the screen width, and empty or null HTML yields an
		// empty string before any wrapping.
		if(webView_w <= 0)
			webView_w = Util.SCREEN_WIDTH;
			
		final String LINE_SEP = System.getProperty("line.separator");
		// Converts device pixels to CSS pixels and rounds: a width of 1080 at density 3 gives 360
		// + 0.5, truncated to 360px.
		String img_style = "img{max-width:" + (int)(webView_w / Util.SCREEN_DENSITY + 0.5F) + "px;}";
		// The fragment is inserted unchanged; the content class below gives it 10px side margins
		// and clips overflow.
		String contentHtml = "<div class=\"content\">" + html + "</div>"; 

		StringBuffer datas = new StringBuffer();
		datas.append("<!DOCTYPE HTML>").append(LINE_SEP);
		
		datas.append("<html>").append(LINE_SEP);
		datas.append("<head>").append(LINE_SEP);
		// The viewport pins the scale at 1 and turns off in-page user zoom.
		datas.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\r\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1,maximum-scale=1,user-scalable=no\">").append(LINE_SEP);
		
		datas.append("<style>").append(LINE_SEP);
		datas.append(img_style).append(LINE_SEP);
		datas.append("body{margin:0px;padding:0px; font-size:14px;font-family: Helvetica,sans-serif;}").append(LINE_SEP);
		datas.append(".content{overflow:hidden;margin-left:10px;margin-right:10px;}").append(LINE_SEP);
		datas.append("</style>").append(LINE_SEP);

		datas.append("</head>").append(LINE_SEP);
		datas.append("<body style=\"background:transparent\">").append(LINE_SEP);
		datas.append(contentHtml).append(LINE_SEP);
		// Adds blank space below the content at the end of the page.
		datas.append("<br/><br/>").append(LINE_SEP);
		datas.append("</body>").append(LINE_SEP);		
		datas.append("</html>").append(LINE_SEP);

		return datas.toString();
	}
}
