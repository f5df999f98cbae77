/*
 * One hit in the combined search results: an id, a name and an image. model names the module the
 * hit comes from and model_name is that module's display label, so one list can hold hits from
 * several modules.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

/**
 * 全部搜索结果项
 */
public class AllSearchBean {

    private String id;
    private String name;
    private String image;
    private String model; //模块
    private String model_name; //模块名称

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }
}
