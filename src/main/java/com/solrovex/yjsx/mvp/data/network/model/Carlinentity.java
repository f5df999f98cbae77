/*
 * One self-drive route item, the element type of DestEntity's drivePlan. It holds an id, a jump
 * type, a title, an image and a publish time, all kept as strings.
 */
package com.solrovex.yjsx.mvp.data.network.model;

/**
 * 自驾线路
 */
public class Carlinentity {

    private String id;
    private String type; //跳转类型
    private String title; //标题
    private String image; //图片
    /**
     * A plain string, so any date formatting or ordering is left to the code that displays it.
     */
    private String pub_time; //发布时间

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
}
