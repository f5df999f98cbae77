/*
 * Holds an info text, a type string and a list of GuideTagBean entries, each entry carrying an id
 * and a tag_name.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

import java.util.List;

/**
 * 目的地指南
 */
public class GuideBean {

    private String info; //介绍
    private String type; //跳转类型
    /**
     * Null until setTag is called, and the getter hands back the stored list itself rather than a
     * copy.
     */
    private List<GuideTagBean> tag;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<GuideTagBean> getTag() {
        return tag;
    }

    public void setTag(List<GuideTagBean> tag) {
        this.tag = tag;
    }

    public static class GuideTagBean {

        private String id;
        private String tag_name;

        public GuideTagBean() {
        }

        /**
         * Sets only tag_name. The id stays null unless setId is called later, so code keyed on id
         * must allow null for tags built this way.
         */
        public GuideTagBean(String tag_name) {
            this.tag_name = tag_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }
    }
}
