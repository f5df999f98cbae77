/*
 * One guide in a list: id, type, title, image, publish time, author, and the view and favourite
 * counts.
 */
package com.solrovex.yjsx.mvp.data.network.model;

/**
 * 攻略列表项
 */
public class StrategyItemEntity {

    private String id;
    private String type;
    private String title;
    private String image;
    private String pub_time; //发布时间
    private String pub_user; //发布人
    /**
     * Both counts are strings as received. Arithmetic or numeric sorting needs Integer.parseInt
     * first, which throws NumberFormatException on null, empty or non-numeric text such as "1.2k".
     */
    private String click_num; //浏览数
    private String collection; //收藏数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPub_time() {
        return pub_time;
    }

    public void setPub_time(String pub_time) {
        this.pub_time = pub_time;
    }

    public String getPub_user() {
        return pub_user;
    }

    public void setPub_user(String pub_user) {
        this.pub_user = pub_user;
    }

    public String getClick_num() {
        return click_num;
    }

    public void setClick_num(String click_num) {
        this.click_num = click_num;
    }

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }
}
