package com.solrovex.yjsx.entity;

/**
 * Picture tile of the publish screens: type 0 is the "add" tile (a drawable id), type 1 a picked
 * file path, type 2 a remote url.
 */
public class SelectImgEntity {

    private int id; //drawable资源id
    private String path; //图片路径
    private int type; //0添加按钮 1本地图片 2网络图片

    public SelectImgEntity() {
    }

    public SelectImgEntity(int id) {
        this.id = id;
        this.type = 0;
    }

    public SelectImgEntity(String path) {
        this.path = path;
        this.type = 1;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
