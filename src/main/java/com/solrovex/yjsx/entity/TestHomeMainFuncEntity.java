/*
 * Holds an id, image reference and name for one entry, and builds a fixed sample list of ten such
 * entries.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class TestHomeMainFuncEntity {

    private String img;
    private String name;
    private int id;

    public TestHomeMainFuncEntity() {
    }

    /**
     * Arguments come in the order id, img, name.
     */
    public TestHomeMainFuncEntity(int id, String img, String name) {
        this.id = id;
        this.img = img;
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static List<TestHomeMainFuncEntity> getData() {
        List<TestHomeMainFuncEntity> list = new ArrayList<>();
        list.add(new TestHomeMainFuncEntity(7, "drawable://2131231096", "买门票"));
        list.add(new TestHomeMainFuncEntity(5, "drawable://2131231094", "特产购物"));
        list.add(new TestHomeMainFuncEntity(1, "drawable://2131231090", "找美食"));
        list.add(new TestHomeMainFuncEntity(3, "drawable://2131231092", "周边游"));
        list.add(new TestHomeMainFuncEntity(2, "drawable://2131231091", "订酒店"));
        list.add(new TestHomeMainFuncEntity(6, "drawable://2131231095", "主题游"));
        list.add(new TestHomeMainFuncEntity(0, "drawable://2131231089", "去休闲"));
        list.add(new TestHomeMainFuncEntity(4, "drawable://2131231093", "社区分享"));
        list.add(new TestHomeMainFuncEntity(6, "drawable://2131231095", "主题游"));
        list.add(new TestHomeMainFuncEntity(7, "drawable://2131231096", "买门票"));
        return list;
    }

}
