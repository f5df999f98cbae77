package com.solrovex.yjsx.entity;

/**
 * Panorama (全景) of a scenic spot: its name and page url.
 */
public class PanoramaEntity {

    private String name; //名称
    private String url; //全景链接

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
