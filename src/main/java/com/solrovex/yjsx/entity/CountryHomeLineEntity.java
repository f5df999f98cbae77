/*
 * Describes one card with an image, title, description, count and a low and high price. A static
 * factory returns a fixed set of sample cards for the screen to show.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class CountryHomeLineEntity {
    private String image;
    /**
     * The count and both prices default to 0 when the no-argument constructor is used.
     */
    private int count = 0;
    private String title;
    private String des;
    private int hprice = 0;
    private int lprice = 0;

    public CountryHomeLineEntity(){}

    /**
     * Argument order is count, then low price, then high price. That differs from the field order
     * and from the ticket entity's high-then-low order, so a swapped pair would show the range
     * reversed.
     */
    public CountryHomeLineEntity(String image, String title, String des, int count, int lprice, int hprice){
        this.image = image;
        this.title = title;
        this.des = des;
        this.count = count;
        this.lprice = lprice;
        this.hprice = hprice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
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

    public int getHprice() {
        return hprice;
    }

    public void setHprice(int hprice) {
        this.hprice = hprice;
    }

    public int getLprice() {
        return lprice;
    }

    public void setLprice(int lprice) {
        this.lprice = lprice;
    }

    /**
     * Builds a new list on every call, so a caller that changes the returned list does not affect
     * later calls. It reuses three local variables and adds an entry after each reassignment.
     * Every entry gets a count of 168, a low price of 80 and a high price of 120, so a price range
     * reads 80 to 120.
     */
    public static final List<CountryHomeLineEntity> getData(){
        List<CountryHomeLineEntity> results = new ArrayList<>();
        String image = "http://desk.fd.zol-img.com.cn/t_s960x600c5/g5/M00/01/0E/ChMkJlbKwhKIXmKmABXUcO-fCzIAALGiQKzwv4AFdSI694.jpg";
        String title = "万丰古镇";
        String desc = "瀚海阑干百丈冰";

        // The first entry is added before the locals are reassigned. Each later block must
        // reassign all three before its add call, or the earlier values would be repeated.
        results.add(new CountryHomeLineEntity(image, title, desc, 168, 80, 120));
        image = "http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_24.jpg";
        title = "火炉古镇";
        desc = "风急天高猿啸哀";
        results.add(new CountryHomeLineEntity(image, title, desc, 168, 80, 120));
        image = "http://203.0.113.10:9001/resources/upload_Images/phone/7937b6f3-b7bc-4b36-98d7-45d3710ec2bf.jpg";
        title = "丰都古镇";
        desc = "渚清沙白鸟飞回";
        results.add(new CountryHomeLineEntity(image, title, desc, 168, 80, 120));
        image = "http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_22.jpg";
        title = "彭水古镇";
        desc = "无边落木萧萧下";
        results.add(new CountryHomeLineEntity(image, title, desc, 168, 80, 120));
        image = "http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_33.jpg";
        title = "武隆古镇";
        desc = "不尽长江滚滚来";
        // The fifth and last entry; the returned list always has exactly five items.
        results.add(new CountryHomeLineEntity(image, title, desc, 168, 80, 120));
        return results;
    }
}
