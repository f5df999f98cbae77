/*
 * Represents a comment tag with a name, an id, a count and a selection flag, and provides two
 * fixed sample lists. The flag starts false and changes only through setSelected. Each getData or
 * getCountry call returns new instances, so changing flags in one returned list leaves the results
 * of other calls untouched.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论标签实体类
 */
public class GZCommentFlagEntity {
    // 标签名称
    private String tag_name;
    // 标签ID
    private String tag_id;
    // 标签对应的评论的热度
    private int count = 0;
    /**
     * Defaults to false; its getter is named isSelected, following the boolean getter convention.
     */
    private boolean isSelected = false;

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public GZCommentFlagEntity() {
        super();
    }

    /**
     * Sets only the name and count; tag_id stays null and the flag stays false.
     */
    public GZCommentFlagEntity(String tag_name, int count) {
        super();
        this.tag_name = tag_name;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Method Description:制造假数据
     */
    public static List<GZCommentFlagEntity> getData() {
        List<GZCommentFlagEntity> list = new ArrayList<GZCommentFlagEntity>();
        // Counts rise 25, 32, 36, 48 in list order, so the list comes out sorted ascending by
        // count.
        list.add(new GZCommentFlagEntity("味道很好", 25));
        list.add(new GZCommentFlagEntity("分量足", 32));
        list.add(new GZCommentFlagEntity("环境好", 36));
        list.add(new GZCommentFlagEntity("态度好", 48));
        return list;

    }

    /**
     * Method Description:制造假数据
     */
    public static List<GZCommentFlagEntity> getCountry() {
        List<GZCommentFlagEntity> list = new ArrayList<GZCommentFlagEntity>();
        // Uses the same counts in the same order as getData; only the names differ.
        list.add(new GZCommentFlagEntity("交通便利", 25));
        list.add(new GZCommentFlagEntity("住宿舒适", 32));
        list.add(new GZCommentFlagEntity("导游讲解棒", 36));
        list.add(new GZCommentFlagEntity("美食地道", 48));
        return list;

    }
}
