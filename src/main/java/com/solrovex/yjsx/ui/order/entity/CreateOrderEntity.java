/*
 * Holds the fields of an order request in a mutable bean and turns part of them into a JSON string
 * for sending. Callers fill it through the setters and then call createOrder, which reads the
 * fields as they are at that moment. The getContact(name, telphone) overload builds a contact
 * array by itself and never reads or changes the stored contact list.
 */
package com.solrovex.yjsx.ui.order.entity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建订单
 */

public class CreateOrderEntity {

    private String s_id;
    private String m_id;
    private String pro_id;
    /**
     * Starts at zero, so createOrder writes 0 when the setter was never called.
     */
    private int order_count = 0;
    private String source;
    private List<OrderContactEntity> contact;
    private String coupon_no;//优惠券
    private String user_id;

    private int adlut_count;
    private int children_count;
    private String use_time;

    /**
     * Defaults to an empty string rather than null, so getStand_id returns "" until it is set.
     */
    private String stand_id = "";

    public String getCoupon_no() {
        return coupon_no;
    }

    public void setCoupon_no(String coupon_no) {
        this.coupon_no = coupon_no;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public List<OrderContactEntity> getContact() {
        return contact;
    }

    public void setContact(List<OrderContactEntity> contact) {
        this.contact = contact;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public int getAdlut_count() {
        return adlut_count;
    }

    public void setAdlut_count(int adlut_count) {
        this.adlut_count = adlut_count;
    }

    public int getChildren_count() {
        return children_count;
    }

    public void setChildren_count(int children_count) {
        this.children_count = children_count;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getStand_id() {
        return stand_id;
    }

    public void setStand_id(String stand_id) {
        this.stand_id = stand_id;
    }

    /**
     * Writes s_id, m_id, pro_id, order_count, source, user_id and coupon_no into one object and
     * returns its text. org.json drops a key when the value put is null, so an unset string field
     * is left out; with no coupon set, for example, the output has no "coupon_no" key.
     */
    public String createOrder() {
        JSONObject object = new JSONObject();
        try {
            object.put("s_id", s_id);
            object.put("m_id", m_id);
            object.put("pro_id", pro_id);
            object.put("order_count", order_count);

            object.put("source", source);
            object.put("user_id", user_id);
            object.put("coupon_no", coupon_no);

        } catch (JSONException e) {
            // A failure is only printed, and the method still returns the text of the keys put
            // before it.
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Returns a one-element array holding a single object with "name" and "telphone" keys; a JSON
     * error leaves the array empty.
     */
    public JSONArray getContact(String name, String telphone) {
        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            object.put("telphone", telphone);
            array.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }
}
