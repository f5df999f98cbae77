/*
 * Holds four strings (id, title, image and recommend) behind getter/setter pairs. Recommend is
 * kept as text rather than a number, so any numeric use must parse it and handle null or
 * non-numeric values.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

/**
 * 历史
 */
public class HistoryBean {

    private String id;
    private String title;
    private String image;
    private String recommend; //推荐

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }
}
