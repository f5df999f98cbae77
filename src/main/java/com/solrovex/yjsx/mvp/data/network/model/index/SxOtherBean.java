/*
 * Holds four strings (id, title, image and content) through getter/setter pairs, the same shape as
 * CultureBean. The two share no common type, so converting one to the other means copying each
 * field.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

/**
 * 首页其他栏目列表项
 */
public class SxOtherBean {

    private String id;
    private String title;
    private String image;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
