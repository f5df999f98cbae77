/*
 * Holds one product record as plain fields with getter and setter pairs and no logic of its own.
 * Its activity-code constants are also read by ListDisportShopAdapter, which compares each
 * comma-separated code of a shop's activity field against them to choose a badge.
 */
package com.solrovex.yjsx.ui.disport.bean;

public class DisportProductEntity2 {

    /**
     * Compared as strings in the adapter's switch, so a code must match exactly, with no spaces,
     * to get the reduction or coupon badge.
     */
    public static final String AVTIVITY_TYPE1="1";
    public static final String AVTIVITY_TYPE2="2";
    /**
     * Allowed values for type; a new instance reports TYPE0 until setType is called.
     */
    public static final int TYPE0=0;
    public static final int TYPE1=1;

    private String id;

    private String image_url;

    private String m_id;

    private float original_price;

    private String pro_name;

    private float selling_price;

    private int type=TYPE0;

    /**
     * Starts at 0, so a record whose sales were never set reports zero.
     */
    private int sales=0;//销量

    private String avtivity_type;//1减免、2优惠券

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public float getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(float original_price) {
        this.original_price = original_price;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public float getSelling_price() {
        return selling_price;
    }

    public void setSelling_price(float selling_price) {
        this.selling_price = selling_price;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAvtivity_type() {
        return avtivity_type;
    }

    public void setAvtivity_type(String avtivity_type) {
        this.avtivity_type = avtivity_type;
    }
}
