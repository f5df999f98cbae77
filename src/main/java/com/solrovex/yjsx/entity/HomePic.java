/*
 * Holds one picture entry: a sort number, product and supplier ids, expiry text, a link, a picture
 * address, a link description and a title. The class also supplies a fixed two-item sample list.
 * The constructors differ in which fields they leave null.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class HomePic {

    /**
     * An int that reads as 0 until set, so entries that were never sorted all share sort 0.
     */
    private int sort;
    private String product_id;
    private String supplier_id;
    private String expiretime;
    private String link_url;
    private String pic;
    private String urldesc;
    private String title;

    public HomePic() {
    }

    /**
     * Delegates with an empty title, so entries built this way have a non-null title.
     */
    public HomePic(String pic) {
       this(pic,"");
    }

    public HomePic(String pic, String title) {
        this.pic = pic;
        this.title = title;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getExpiretime() {
        return expiretime;
    }

    public void setExpiretime(String expiretime) {
        this.expiretime = expiretime;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getUrldesc() {
        return urldesc;
    }

    public void setUrldesc(String urldesc) {
        this.urldesc = urldesc;
    }

    /**
     * Returns a new list on each call. Its two entries are made with the no-argument constructor
     * and given only a picture address, so their titles and all other strings stay null, unlike
     * entries made through the one-argument constructor.
     */
    public static List<HomePic> getData(){
        List<HomePic> data = new ArrayList<>();
        HomePic homePic = new HomePic();
        homePic.setPic("http://203.0.113.10:9001/resources/upload_Images/phone/2424A144-347B-4EF6-9EAB-AF77CC5D8335.jpg");
        data.add(homePic);
        HomePic homePic1 = new HomePic();
        homePic1.setPic("http://203.0.113.10:9001/resources/upload_Images/phone/8a8a81714fd00b8f014fd00e01910055.jpg");
        data.add(homePic1);
        return data;
    }
}
