package com.solrovex.yjsx.entity;

/**
 * Related product (相关推荐) shown under a detail screen; url opens it.
 */
public class OtherEntity {

    private String s_name; //商户名称
    private String pro_name; //产品名称
    private String price; //价格
    private String url; //链接

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
