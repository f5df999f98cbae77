/*
 * Data for the startup ad: a version string, which tells whether the saved pictures are current,
 * and a list of ImageBean pictures. Each picture has an image url and the link opened when it is
 * tapped. The one-argument ImageBean constructor sets only the url and leaves link null.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

import java.util.List;

/**
 * 启动广告图; version tells whether the saved pictures are current.
 */
public class AdImageEntity {

    private String version; //版本
    private List<ImageBean> image;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<ImageBean> getImage() {
        return image;
    }

    public void setImage(List<ImageBean> image) {
        this.image = image;
    }

    public static class ImageBean {

        private String url; //图片地址
        private String link; //点击跳转地址

        public ImageBean() {
        }

        public ImageBean(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
