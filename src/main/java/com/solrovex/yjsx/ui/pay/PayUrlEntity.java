/*
 * Holds the server's payment reply: the Alipay order string, the checkurl value checked by
 * RSA.verify in PayActivity, and the WeChat fields.
 */
package com.solrovex.yjsx.ui.pay;

public class PayUrlEntity {
	private String alypay_url;
	private String checkurl;
	private WXUrlEntity wx_url;
	public String getAlypay_url() {
		return alypay_url;
	}
	public void setAlypay_url(String alyPayUrl) {
		alypay_url = alyPayUrl;
	}
	public String getCheckurl() {
		return checkurl;
	}
	public void setCheckurl(String checkurl) {
		this.checkurl = checkurl;
	}
	public WXUrlEntity getWx_url() {
		return wx_url;
	}
	public void setWx_url(WXUrlEntity wxUrl) {
		wx_url = wxUrl;
	}

}
