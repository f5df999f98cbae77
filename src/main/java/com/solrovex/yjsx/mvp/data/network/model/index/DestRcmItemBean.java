/*
 * Pairs an item's id, name and image url with a list of tags, each tag being a nested holder of
 * one tag_name string. The setter stores the given list and the getter returns that same list, so
 * a caller that changes the list from getTag_list changes this object's tags.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

import java.util.List;

/**
 * 目的地推荐项
 */
public class DestRcmItemBean {

    private String id;
    private String name;
    private String url; //图片地址
    private List<TagBean> tag_list; //标签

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<TagBean> getTag_list() {
        return tag_list;
    }

    public void setTag_list(List<TagBean> tag_list) {
        this.tag_list = tag_list;
    }

    /**
     * Static nested, so a tag can be created without an enclosing DestRcmItemBean instance.
     */
    public static class TagBean {

        private String tag_name;

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }
    }
}
