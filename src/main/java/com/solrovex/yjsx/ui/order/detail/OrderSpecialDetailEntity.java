/*
 * Holds a specialty-goods order's details: product, status, consignee and address, quantity and
 * prices including shipping, with plain getters and setters.
 */
package com.solrovex.yjsx.ui.order.detail;

/**
 * 特产订单详情
 */
public class OrderSpecialDetailEntity {

    private String order_no; //订单号
    private String m_name;
    private String pro_name;
    private String image_url;
    /**
     * The status is free text, and no codes are interpreted here.
     */
    private String status; //订单状态
    private String consignee; //收货人
    private String phone;
    private String address; //收货地址
    /**
     * The quantity defaults to 0 when unset.
     */
    private int order_num; //数量
    private float order_unit_price; //单价
    /**
     * Shipping is stored on its own, and the total is not computed from quantity, unit price and
     * shipping here. For example, 2 × 15 plus 8 shipping gives a total of 38 only if 38 was set.
     */
    private float mail_price; //运费
    private float order_total_price; //总价

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getM_name() {
        return m_name;
    }

    public void setM_name(String m_name) {
        this.m_name = m_name;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public float getOrder_unit_price() {
        return order_unit_price;
    }

    public void setOrder_unit_price(float order_unit_price) {
        this.order_unit_price = order_unit_price;
    }

    public float getMail_price() {
        return mail_price;
    }

    public void setMail_price(float mail_price) {
        this.mail_price = mail_price;
    }

    public float getOrder_total_price() {
        return order_total_price;
    }

    public void setOrder_total_price(float order_total_price) {
        this.order_total_price = order_total_price;
    }
}
