/*
 * One voice-guide entry: a name, an image and linkUrl, the address it opens.
 */
package com.solrovex.yjsx.mvp.data.network.model;

/**
 * 语音导览
 */
public class VoiceGuideEntity {

    private String name;
    private String image;
    private String linkUrl; //跳转地址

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

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
