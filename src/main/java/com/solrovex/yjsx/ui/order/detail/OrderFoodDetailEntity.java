/*
 * Holds a food order's details (order, shop, product, status, contact, quantity and prices) as
 * plain properties with getters and setters and no logic.
 */
package com.solrovex.yjsx.ui.order.detail;

/**
 * 餐饮订单详情
 */
public class OrderFoodDetailEntity {

    private String order_no; //订单号
    private String m_name; //商家名称
    private String pro_name; //产品名称
    private String image_url;
    /**
     * The status is text, and no codes are interpreted here.
     */
    private String status; //订单状态
    private String contact; //联系人
    private String telphone;
    /**
     * The quantity defaults to 0 when unset.
     */
    private int order_num; //数量
    private float order_unit_price; //单价
    /**
     * The total is stored as given, not derived: with order_num 2 and unit price 10.5 it holds
     * whatever was set, not necessarily 21. Because it is a float, amounts such as 0.1 are also
     * not stored exactly.
     */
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

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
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

    public float getOrder_total_price() {
        return order_total_price;
    }

    public void setOrder_total_price(float order_total_price) {
        this.order_total_price = order_total_price;
    }
}
