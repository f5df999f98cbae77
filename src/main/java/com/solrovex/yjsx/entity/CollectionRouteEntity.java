package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Collected route of the collection screen (local list), with its edit and selection state.
 */
public class CollectionRouteEntity {

    private String image; //图片
    private String title; //路线名称
    private String time; //收藏时间
    private boolean edit; //是否编辑状态
    private boolean selected; //是否选中

    public CollectionRouteEntity() {
    }

    public CollectionRouteEntity(String image, String title, String time) {
        this.image = image;
        this.title = title;
        this.time = time;
    }

    /**
     * Method Description:制造假数据
     */
    public static List<CollectionRouteEntity> getData() {
        // A new list on each call; every entry starts unselected and out of edit mode.
        List<CollectionRouteEntity> list = new ArrayList<CollectionRouteEntity>();
        list.add(new CollectionRouteEntity("", "黄果树瀑布-龙宫三日游", "2017-01-05"));
        list.add(new CollectionRouteEntity("", "荔波小七孔二日游", "2017-01-03"));
        return list;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
