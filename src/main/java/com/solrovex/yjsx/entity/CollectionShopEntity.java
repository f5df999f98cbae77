/*
 * Holds one saved shop for a favourites list: its shop ID, saved-record ID, name, picture, price
 * and type, a sold count, and edit and selected flags for the list row.
 */
package com.solrovex.yjsx.entity;

public class CollectionShopEntity {
    private long S_ID;
    private String ID;
    private String S_NAME;
    private String S_PIC;
    private int SALE_PRICE;
    private String TYPE;
    /**
     * Starts at 100 here, and the constructor does not change it, so a new instance reports 100
     * sold until setSold is called.
     */
    private int sold = 100;

    /**
     * Both flags start false. A list can set them to switch rows into edit mode and to track which
     * rows are chosen.
     */
    private boolean isEdit = false;
    private boolean isSelected = false;

    public CollectionShopEntity(){
        // Sets the price to 0, which is already the int default, so new instances start at 0
        // either way.
        SALE_PRICE = 0;
    }

    public long getS_ID() {
        return S_ID;
    }

    public void setS_ID(long s_ID) {
        S_ID = s_ID;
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

    public String getS_PIC() {
        return S_PIC;
    }

    public void setS_PIC(String s_PIC) {
        S_PIC = s_PIC;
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

    public int getSold() {
        return sold;
    }

    public void setSold(int sold) {
        this.sold = sold;
    }
}
