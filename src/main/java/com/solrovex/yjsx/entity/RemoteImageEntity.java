package com.solrovex.yjsx.entity;

/**
 * Picture of a scenic spot: its url and name.
 */
public class RemoteImageEntity {

    private String url; //图片url
    private String name; //名称

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
