/*
 * Holds one home-module item, with fields for several item kinds side by side. Any field never set
 * stays null for strings and 0 for score and spend. Setters and getters store and return values
 * without checks or conversion.
 */
package com.solrovex.yjsx.entity;

/**
 * Item of a home module: banner, menu button, food, line, info or activity entry.
 */
public class ListHomeDetail {

    private String id; //id
    private String name; //名称
    private String title; //标题
    private String image; //图片
    /**
     * image and pic are independent fields, as are url and link_url; reading one never returns the
     * other's value.
     */
    private String pic; //图标/图片
    private String link_url; //跳转链接
    private String url; //链接
    /**
     * The p_ prefix groups the three info-item fields, kept apart from the general id, name and
     * title.
     */
    private String p_id; //资讯id
    private String p_name; //资讯标题
    private String p_desc; //资讯描述
    /**
     * score is a float, so fractional ratings such as 4.5 survive, while spend is a whole count.
     */
    private float score; //评分
    private int spend; //消费人数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public String getP_desc() {
        return p_desc;
    }

    public void setP_desc(String p_desc) {
        this.p_desc = p_desc;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getSpend() {
        return spend;
    }

    public void setSpend(int spend) {
        this.spend = spend;
    }
}
