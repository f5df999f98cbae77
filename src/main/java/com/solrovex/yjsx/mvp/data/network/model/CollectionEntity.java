/*
 * One entry of the user's favourites. The first six fields describe the saved record, and type
 * tells whether it is a scenic spot, a route or a guide. show and select are list state held on
 * the item: whether its checkbox is visible and whether it is ticked. Both start false.
 */
package com.solrovex.yjsx.mvp.data.network.model;

/**
 * 我的收藏; show and select are list state kept on the item.
 */
public class CollectionEntity {

    private String id; //收藏ID
    /**
     * id names the favourite record itself, while m_id names the favourited object, whose kind is
     * given by type.
     */
    private String m_id; //收藏对象ID
    private String type; //M105：景点 MPLAN：线路 MPLAY：攻略
    private String name;
    private String name_image; //名称,图片地址
    private String create_time; //收藏时间
    private boolean show; //是否显示选择框
    private boolean select; //是否选中

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_image() {
        return name_image;
    }

    public void setName_image(String name_image) {
        this.name_image = name_image;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
