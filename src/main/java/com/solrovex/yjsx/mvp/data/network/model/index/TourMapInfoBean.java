/*
 * Holds one point's id, name, intro text and a list of ImageBean urls. It implements Serializable
 * so an instance can be passed wherever Java serialization is used.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

import java.io.Serializable;
import java.util.List;

/**
 * 景图上一个景点的介绍
 */
public class TourMapInfoBean implements Serializable {

    private String id;
    private String name;
    private String intro; //介绍
    private List<ImageBean> image;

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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public List<ImageBean> getImage() {
        return image;
    }

    public void setImage(List<ImageBean> image) {
        this.image = image;
    }

    /**
     * Also Serializable, because serializing the outer object serializes each element of the image
     * list. It would fail with NotSerializableException on an element that is not serializable.
     */
    public static class ImageBean implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
