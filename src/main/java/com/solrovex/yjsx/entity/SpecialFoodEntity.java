/*
 * Holds an image address, name, id and count for one food item, and builds a fixed sample list of
 * five. The id starts as an empty string, while images and name stay null if the no-argument
 * constructor is used.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class SpecialFoodEntity {

    private String images;
    private String name;
    /**
     * Neither constructor sets id, so it stays an empty string unless setId is called.
     */
    private String id = "";
    private int m_count;

    public SpecialFoodEntity() {
    }

    /**
     * Fills only images, name and m_count; id keeps its empty default.
     */
    public SpecialFoodEntity(String images, String name, int m_count) {
        this.images = images;
        this.name = name;
        this.m_count = m_count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getM_count() {
        return m_count;
    }

    public void setM_count(int m_count) {
        this.m_count = m_count;
    }

    /**
     * Returns a new five-item list on each call, every item with m_count 10 and an empty id. The
     * image addresses are remote http addresses, so loading them needs network access.
     */
    public static final List<SpecialFoodEntity> getData() {
        List<SpecialFoodEntity> list = new ArrayList<>();
        list.add(new SpecialFoodEntity("http://e.hiphotos.baidu.com/bainuo/crop=49,0,593,360;w=469;q=80/sign=e094d00e292eb938f82220b2e856bc19/5fdf8db1cb134954bd503b8b504e9258d0094a97.jpg", "重庆小面", 10));
        list.add(new SpecialFoodEntity("http://www.cqzpys.com/admin/UploadFiles/201371811401784.jpg", "重庆羊角豆腐干", 10));
        list.add(new SpecialFoodEntity("http://img4.imgtn.bdimg.com/it/u=857075323,3541188865&fm=23&gp=0.jpg", "江津白干", 10));
        list.add(new SpecialFoodEntity("http://s1.lashouimg.com/cms/M00/8D/A6/CqgBVFRsM4iABkH-AACAVX5FHfE017.jpg", "开县米线", 10));
        list.add(new SpecialFoodEntity("http://img.39yst.com/uploads/2015/0701/1435727633977.jpg", "涪陵榨菜", 10));
        return list;
    }
}
