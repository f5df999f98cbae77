/*
 * One hot-destination card: an image, the city name held in thevalue, and the number of scenic
 * spots. scenic_num is an int, so a missing count reads as 0.
 */
package com.solrovex.yjsx.mvp.data.network.model;

/**
 * 热门目的地
 */
public class HotCityEntity {

    private String image;
    private String thevalue; //城市名称
    private int scenic_num; //景点个数

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getThevalue() {
        return thevalue;
    }

    public void setThevalue(String thevalue) {
        this.thevalue = thevalue;
    }

    public int getScenic_num() {
        return scenic_num;
    }

    public void setScenic_num(int scenic_num) {
        this.scenic_num = scenic_num;
    }
}
