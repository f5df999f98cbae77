/*
 * Holds the seven string values that make up a WeChat Pay app request.
 */
package com.solrovex.yjsx.ui.pay;

/**
 * 微信支付参数
 */
public class WXUrlEntity {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Named package2 because package is a reserved word in Java and cannot be a field name.
     */
    private String package2;
    private String noncestr;
    /**
     * The timestamp is kept as a string, because converting it to a number could change its text
     * and with it the signed content.
     */
    private String timestamp;
    /**
     * The signature covers the other request values, so all of them must be passed on unchanged.
     */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackage2() {
        return package2;
    }

    public void setPackage2(String package2) {
        this.package2 = package2;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
