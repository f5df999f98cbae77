package com.solrovex.yjsx.entity;

import java.util.List;

/**
 * One module of the home page: its display parameters and its items.
 */
public class ListHomeRootEntity {

    private List<ListHomeParam> param; //模块参数
    private List<ListHomeDetail> details; //模块内容

    public List<ListHomeParam> getParam() {
        return param;
    }

    public void setParam(List<ListHomeParam> param) {
        this.param = param;
    }

    public List<ListHomeDetail> getDetails() {
        return details;
    }

    public void setDetails(List<ListHomeDetail> details) {
        this.details = details;
    }
}
