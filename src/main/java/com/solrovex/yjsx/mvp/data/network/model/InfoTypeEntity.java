/*
 * The list of news categories, each a PolinfoTypesBean with an id, a display name, a model and a
 * url. According to its note, model picks how the category opens: "scenic" for a scenic view,
 * "page" for the web page at url, and any other value for an item list.
 */
package com.solrovex.yjsx.mvp.data.network.model;

import java.util.List;

/**
 * 资讯分类
 */
public class InfoTypeEntity {

    private List<PolinfoTypesBean> polinfoTypes;

    public List<PolinfoTypesBean> getPolinfoTypes() {
        return polinfoTypes;
    }

    public void setPolinfoTypes(List<PolinfoTypesBean> polinfoTypes) {
        this.polinfoTypes = polinfoTypes;
    }

    public static class PolinfoTypesBean {

        private String type_id; //分类ID
        private String type_name; //分类名称
        private String model; //scenic：景点 page：网页 其他：列表
        private String url; //网页地址

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
