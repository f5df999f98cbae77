/*
 * Holds a route or ticket order's details: product, status, contacts, adult and child counts and
 * prices, totals, ticket pickup details, notes, times and payment type. All are plain properties
 * whose getters and setters store values unchanged.
 */
package com.solrovex.yjsx.ui.order.detail;

import com.solrovex.yjsx.ui.order.entity.OrderContactEntity;

import java.util.List;

/**
 * 线路/门票订单详情
 */
public class OrderLineDetailEntity {

    private String order_no; //订单号
    private String m_name;
    private String pro_name;
    private String image_url;
    /**
     * image_url and url are two independent image fields; neither is filled from the other.
     */
    private String url; //图片
    private String status; //订单状态
    /**
     * The contact list is the same reference passed to the setter and is null until set, so
     * callers that iterate it must check for null first.
     */
    private List<OrderContactEntity> contact; //联系人
    /**
     * Counts default to 0 and prices to 0.0 when unset; adlut is the field's spelling, and the
     * accessors follow it.
     */
    private int adlut_count; //成人数
    private float adlut_price; //成人价
    private int children_count; //儿童数
    private float children_price; //儿童价
    /**
     * order_num, unit_price and order_total_price are stored as given, and nothing checks that
     * they agree. For example, 2 adults at 100 and 1 child at 50 give a total of 250 only if 250
     * was set.
     */
    private int order_num; //数量
    private float unit_price; //单价
    private float order_total_price; //总价
    /**
     * Times are text, with no parsing or format check here.
     */
    private String use_time; //使用时间
    private String reserve_notice; //预订须知
    /**
     * Pickup way, time and place are three separate text fields, each null when absent.
     */
    private String get_ticket_way; //取票方式
    private String get_ticket_time; //取票时间
    private String get_ticket_place; //取票地点
    private String pro_text; //产品说明
    private String create_time; //下单时间
    /**
     * The payment type is text, so compare it with "1", not with the integer.
     */
    private String pay_type; //1：线上支付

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<OrderContactEntity> getContact() {
        return contact;
    }

    public void setContact(List<OrderContactEntity> contact) {
        this.contact = contact;
    }

    public int getAdlut_count() {
        return adlut_count;
    }

    public void setAdlut_count(int adlut_count) {
        this.adlut_count = adlut_count;
    }

    public float getAdlut_price() {
        return adlut_price;
    }

    public void setAdlut_price(float adlut_price) {
        this.adlut_price = adlut_price;
    }

    public int getChildren_count() {
        return children_count;
    }

    public void setChildren_count(int children_count) {
        this.children_count = children_count;
    }

    public float getChildren_price() {
        return children_price;
    }

    public void setChildren_price(float children_price) {
        this.children_price = children_price;
    }

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public float getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(float unit_price) {
        this.unit_price = unit_price;
    }

    public float getOrder_total_price() {
        return order_total_price;
    }

    public void setOrder_total_price(float order_total_price) {
        this.order_total_price = order_total_price;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getReserve_notice() {
        return reserve_notice;
    }

    public void setReserve_notice(String reserve_notice) {
        this.reserve_notice = reserve_notice;
    }

    public String getGet_ticket_way() {
        return get_ticket_way;
    }

    public void setGet_ticket_way(String get_ticket_way) {
        this.get_ticket_way = get_ticket_way;
    }

    public String getGet_ticket_time() {
        return get_ticket_time;
    }

    public void setGet_ticket_time(String get_ticket_time) {
        this.get_ticket_time = get_ticket_time;
    }

    public String getGet_ticket_place() {
        return get_ticket_place;
    }

    public void setGet_ticket_place(String get_ticket_place) {
        this.get_ticket_place = get_ticket_place;
    }

    public String getPro_text() {
        return pro_text;
    }

    public void setPro_text(String pro_text) {
        this.pro_text = pro_text;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }
}
