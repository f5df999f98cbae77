/*
 * Holds one order row in fifteen fields, set through setters and read by getters without any
 * checks. Every field is a String or a primitive, so the whole object serializes as is. No
 * serialVersionUID is declared, so the default one follows the class's field layout.
 */
package com.solrovex.yjsx.entity;

import java.io.Serializable;

/**
 * Order of the order list; passed to the order detail, refund and comment screens as a Serializable
 * extra.
 */
public class ListOrderManagerEntity implements Serializable {

    private String order_no; //订单号
    private String type; //订单类型
    /**
     * The status is a String rather than an int because one of its codes is the letter a. Compare
     * it with equals, for example "a".equals(getStatus()), and never parse it as a number.
     */
    private String status; //订单状态 0:未通过审核 1:已取消 2:未使用 3:待付款 4:未支付待审核 5、6:线下支付 7:待评价 8:部分退款 9:已全部退款 a:待退款
    /**
     * These three fields keep upper-case names, so their accessors read getSTATUSVAL, getISCOMMENT
     * and getPAY_TYPE. STATUSVAL holds display text separate from the status code above.
     */
    private String STATUSVAL; //状态说明
    private String ISCOMMENT; //是否已评价
    private String PAY_TYPE; //支付方式 "1"为在线支付
    private String pro_name; //产品名称
    private String image_url; //产品图片
    private String create_time; //下单时间
    private int order_count; //数量
    /**
     * A float rounds amounts: 19.9f is stored as about 19.8999996, so format to two decimals
     * before showing it.
     */
    private float order_price; //订单金额
    private String s_id; //商户id
    private String m_id; //门店id
    private String pro_id; //产品id
    /**
     * flag is its own int and is not derived from status; setting status never updates it.
     */
    private int flag; //按钮操作 0退款 1付款 2评价

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSTATUSVAL() {
        return STATUSVAL;
    }

    public void setSTATUSVAL(String STATUSVAL) {
        this.STATUSVAL = STATUSVAL;
    }

    public String getISCOMMENT() {
        return ISCOMMENT;
    }

    public void setISCOMMENT(String ISCOMMENT) {
        this.ISCOMMENT = ISCOMMENT;
    }

    public String getPAY_TYPE() {
        return PAY_TYPE;
    }

    public void setPAY_TYPE(String PAY_TYPE) {
        this.PAY_TYPE = PAY_TYPE;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public float getOrder_price() {
        return order_price;
    }

    public void setOrder_price(float order_price) {
        this.order_price = order_price;
    }

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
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

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
