/*
 * Holds one saved product for a favourites list: its shop, product, saved-record ID, names, image,
 * price and type, plus a sold count.
 */
package com.solrovex.yjsx.entity;

public class CollectionProductEntity {
    /**
     * It also carries two flags, edit and selected, that a list can use to show and track row
     * selection.
     */
    private long S_ID;//	店铺ID
    private long PRO_ID;//	产品ID
    private String ID;//	收藏表主键ID
    private String S_NAME;//	店铺名称
    private String PRO_NAME;//	产品名称
    private String IMAGE;//	图片
    private int SALE_PRICE;//	价格
    private String TYPE;//	类型
    /**
     * The initializer sets 0, but the constructor then sets it to 100. A new instance therefore
     * reports 100 sold until setSold is called.
     */
    private int sold = 0;

    public CollectionProductEntity(){
        // SALE_PRICE already defaults to 0 as an int field, so this assignment does not change the
        // starting value.
        SALE_PRICE = 0;
        sold = 100;
    }

    /**
     * These fields are declared after the constructor, but their initializers still run before the
     * constructor body, as Java always does. Both start false, and each instance keeps its own
     * edit and selection state.
     */
    private boolean isEdit =  false;
    private boolean isSelected = false;

    public long getS_ID() {
        return S_ID;
    }

    public void setS_ID(long s_ID) {
        S_ID = s_ID;
    }

    public long getPRO_ID() {
        return PRO_ID;
    }

    public void setPRO_ID(long PRO_ID) {
        this.PRO_ID = PRO_ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getS_NAME() {
        return S_NAME;
    }

    public void setS_NAME(String s_NAME) {
        S_NAME = s_NAME;
    }

    public String getPRO_NAME() {
        return PRO_NAME;
    }

    public void setPRO_NAME(String PRO_NAME) {
        this.PRO_NAME = PRO_NAME;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public int getSALE_PRICE() {
        return SALE_PRICE;
    }

    public void setSALE_PRICE(int SALE_PRICE) {
        this.SALE_PRICE = SALE_PRICE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public int getSold() {
        return sold;
    }

    public void setSold(int sold) {
        this.sold = sold;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
