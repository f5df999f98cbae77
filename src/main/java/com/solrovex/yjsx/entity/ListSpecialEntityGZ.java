/*
 * Holds one product listing entry, using lower-case field names and String ids. The accessors read
 * or assign fields directly, without checks. recomend starts at RECOMEND_1, and every other field
 * keeps its Java default until set.
 */
package com.solrovex.yjsx.entity;

public class ListSpecialEntityGZ {
    /**
     * These are the same values, 0 to 3, as in ListSpecialEntity, but declared separately, so
     * changing one class's constants leaves the other's unchanged.
     */
    public final static int RECOMEND_0 = 0;
    public final static int RECOMEND_1 = 1;
    public final static int RECOMEND_2 = 2;
    public final static int RECOMEND_3 = 3;

    /**
     * Defaults to RECOMEND_1, so an entry read before setRecomend reports 1.
     */
    private int recomend = RECOMEND_1;
    private String id; //	主键Id
    /**
     * s_id is a String here, while ListSpecialEntity keeps S_ID as a long, so values moved between
     * the two need converting.
     */
    private String s_id; //	商户Id
    private String pro_pic; //	产品图片
    private String pro_name; //	产品名称
    private String pro_det;//		产品详情
    private String type_name;//产品标签类型
    private float score;//评分
    /**
     * store_price and minPrice are plain ints with no relation enforced. For example, store_price
     * 100 with minPrice 80 is stored as given, and so is the reverse.
     */
    private int store_price;//	产品原价
    private int minPrice;//产品价格
    private float DISTANCE;//距离
    /**
     * allSaleNum is 0 until setAllSaleNum runs.
     */
    private int allSaleNum;//总销量
    private String ADDRESS;//地址
    private String LATITUDE;//纬度
    private String LONGITUDE;//经度
    private String introduce;//	商家介绍

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getPro_pic() {
        return pro_pic;
    }

    public void setPro_pic(String pro_pic) {
        this.pro_pic = pro_pic;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getPro_det() {
        return pro_det;
    }

    public void setPro_det(String pro_det) {
        this.pro_det = pro_det;
    }

    public int getRecomend() {
        return recomend;
    }

    public void setRecomend(int recomend) {
        this.recomend = recomend;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getStore_price() {
        return store_price;
    }

    public void setStore_price(int store_price) {
        this.store_price = store_price;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getAllSaleNum() {
        return allSaleNum;
    }

    public void setAllSaleNum(int allSaleNum) {
        this.allSaleNum = allSaleNum;
    }
}
