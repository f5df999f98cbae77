/*
 * Pairs a display name with a data_type string. The two-argument constructor fills both, and the
 * no-argument one leaves both null until the setters run.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

/**
 * 附近分类; data_type is the POI search keyword.
 */
public class NearTitleBean {

    private String name;
    private String data_type; //搜索类型

    public NearTitleBean() {
    }

    public NearTitleBean(String name, String data_type) {
        this.name = name;
        this.data_type = data_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }
}
