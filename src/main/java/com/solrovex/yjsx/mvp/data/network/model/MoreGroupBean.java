/*
 * One titled group on the "more" page: typeName heads the group and list holds its MenuEntity
 * buttons in the order received.
 */
package com.solrovex.yjsx.mvp.data.network.model;

import java.util.List;

/**
 * 更多页面的一组菜单
 */
public class MoreGroupBean {

    private String typeName; //分组名称
    private List<MenuEntity> list;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<MenuEntity> getList() {
        return list;
    }

    public void setList(List<MenuEntity> list) {
        this.list = list;
    }
}
