/*
 * One news item in an information list: its id, title, summary, publish time, image and a jump
 * type that tells what opening the item leads to. All values are strings kept as received.
 */
package com.solrovex.yjsx.mvp.data.network.model;

/**
 * 资讯列表项
 */
public class InfoItemEntity {

    private String p_id; //资讯ID
    private String p_name; //标题
    private String p_desc; //简介
    private String p_time; //发布时间
    private String image;
    private String type; //跳转类型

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

    public String getP_time() {
        return p_time;
    }

    public void setP_time(String p_time) {
        this.p_time = p_time;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
