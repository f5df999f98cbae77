/*
 * Describes one recommended item by id, image URL, title, price and description, and supplies a
 * fixed sample list of such items. Every field starts as an empty string or 0f, so getters return
 * non-null text unless a setter or the constructor is passed null.
 */
package com.solrovex.yjsx.ui.food.bean;

import java.util.ArrayList;
import java.util.List;

public class TopFoodRecommendEntity {
    private String id = "";
    private String url = "";
    private String title = "";
    private float price = 0f;
    private String des = "";

    public TopFoodRecommendEntity() {
    }

    /**
     * Only title, price and description are set here; id and url keep their empty defaults.
     */
    public TopFoodRecommendEntity(String title, float price, String des) {
        this.title = title;
        this.price = price;
        this.des = des;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * Builds a new list on each call with three hard-coded entries priced 58, 68 and 78, each with
     * an empty id and url.
     */
    public static List<TopFoodRecommendEntity> getData() {
        List<TopFoodRecommendEntity> data = new ArrayList<>();
        data.add(new TopFoodRecommendEntity("青岩古镇", 58f, "有志者，事竟成，破釜沉舟百二秦关终属楚"));
        data.add(new TopFoodRecommendEntity("天河潭", 68f, "苦心人，天不负，卧薪尝胆三千越甲可吞吴"));
        data.add(new TopFoodRecommendEntity("黄果树瀑布", 78f, "有志者，事竟成，破釜沉舟百二秦关终属楚"));
        return data;
    }
}
