/*
 * Describes one payment option shown for selection: name, description, a PAY_* value, a drawable
 * resource id and a selected flag. The static init builds the fixed two-option list used to seed
 * that choice.
 */
package com.solrovex.yjsx.entity;

import com.solrovex.yjsx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式实体
 */
public class PayWayEntity {
    /** 支付宝支付 */
    public static final int PAY_ALIPAY = 1;
    /** 微信支付 */
    public static final int PAY_WX = 2;

    private String pay_name;
    private String pay_des;
    /**
     * Holds PAY_ALIPAY or PAY_WX in the list built by init, though the setter accepts any int.
     */
    private int pay_value;
    /**
     * An Android drawable resource id such as R.drawable.alipay_logo, not an image URL.
     */
    private int logo_id;
    private boolean select;
    public static final String LOG = "PayWayEntity";
    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getPay_des() {
        return pay_des;
    }

    public void setPay_des(String pay_des) {
        this.pay_des = pay_des;
    }

    public int getPay_value() {
        return pay_value;
    }

    public void setPay_value(int pay_value) {
        this.pay_value = pay_value;
    }

    public int getLogo_id() {
        return logo_id;
    }

    public void setLogo_id(int logo_id) {
        this.logo_id = logo_id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
    /**
     * Builds new objects on every call, Alipay first and selected, WeChat second and unselected,
     * so exactly one entry starts selected; toggling select in one returned list leaves other
     * lists unchanged.
     */
    public static List<PayWayEntity> init(){
        List<PayWayEntity> plist=new ArrayList<>();
        PayWayEntity entity1=new PayWayEntity();
        entity1.setLogo_id(R.drawable.alipay_logo);
        entity1.setPay_name("支付宝支付");
        entity1.setPay_des("推荐支付宝用户使用");
        entity1.setPay_value(PAY_ALIPAY);
        entity1.setSelect(true);
        plist.add(entity1);
        PayWayEntity entity2=new PayWayEntity();
        entity2.setLogo_id(R.drawable.wxpay);
        entity2.setPay_name("微信支付");
        entity2.setPay_des("推荐微信用户使用");
        entity2.setPay_value(PAY_WX);
        entity2.setSelect(false);
        plist.add(entity2);

        return plist;
    }
}
