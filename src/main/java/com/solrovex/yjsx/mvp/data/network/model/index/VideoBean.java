package com.solrovex.yjsx.mvp.data.network.model.index;

/**
 * 视频
 */
public class VideoBean {

    private String id;
    private String name;
    private String image;
    private String url; //视频地址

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
