package com.solrovex.yjsx.entity;

/**
 * Order that the theme and scenic order calls create (ENTITY of the answer); its fields feed the
 * payment screen.
 */
public class OrderThemeEntity {

    private String order_no; //订单号
    private String pro_name; //产品名称
    private String image_url; //产品图片
    private float order_apliy_price; //实际付款金额
    private String type; //订单类型

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public float getOrder_apliy_price() {
        return order_apliy_price;
    }

    public void setOrder_apliy_price(float order_apliy_price) {
        this.order_apliy_price = order_apliy_price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
