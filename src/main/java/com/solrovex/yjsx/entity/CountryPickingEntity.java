/*
 * Describes one picking card with an image, title, description, a count and a good count. A static
 * factory returns a fixed set of five sample cards.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class CountryPickingEntity {
    private String image;
    /**
     * The count and the good count both default to 0 with the no-argument constructor.
     */
    private int count = 0;
    private String title;
    private String des;
    private int good = 0;

    public CountryPickingEntity(){}

    /**
     * Argument order is count, then good. Both are ints, so swapping them at a call site would not
     * be caught at compile time.
     */
    public CountryPickingEntity(String image, String title, String des, int count, int good){
        this.image = image;
        this.title = title;
        this.des = des;
        this.count = count;
        this.good = good;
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

    public int getGood() {
        return good;
    }

    public void setGood(int good) {
        this.good = good;
    }

    /**
     * Builds a new list on each call by reassigning the image, title and description locals
     * between add calls. Every entry uses the same count of 168 and good count of 88.
     */
    public static final List<CountryPickingEntity> getData(){
        List<CountryPickingEntity> results = new ArrayList<>();
        String image = "http://desk.fd.zol-img.com.cn/t_s960x600c5/g5/M00/01/0E/ChMkJlbKwhKIXmKmABXUcO-fCzIAALGiQKzwv4AFdSI694.jpg";
        String title = "贵州锦泰绿色生态园1";
        // The same description text is assigned again before each later entry, so all five entries
        // show identical descriptions.
        String desc = "瀚海阑干百丈冰，风急天高猿啸哀，渚清沙白鸟飞回，无边落木萧萧下。";

        results.add(new CountryPickingEntity(image, title, desc, 168, 88));
        image = "http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_24.jpg";
        title = "贵州锦泰绿色生态园2";
        desc = "瀚海阑干百丈冰，风急天高猿啸哀，渚清沙白鸟飞回，无边落木萧萧下。";
        results.add(new CountryPickingEntity(image, title, desc, 168, 88));
        image = "http://203.0.113.10:9001/resources/upload_Images/phone/7937b6f3-b7bc-4b36-98d7-45d3710ec2bf.jpg";
        title = "贵州锦泰绿色生太园3";
        desc = "瀚海阑干百丈冰，风急天高猿啸哀，渚清沙白鸟飞回，无边落木萧萧下。";
        results.add(new CountryPickingEntity(image, title, desc, 168, 88));
        image = "http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_22.jpg";
        title = "贵州锦泰绿色生态园4";
        desc = "瀚海阑干百丈冰，风急天高猿啸哀，渚清沙白鸟飞回，无边落木萧萧下。";
        results.add(new CountryPickingEntity(image, title, desc, 168, 88));
        image = "http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_33.jpg";
        title = "贵州锦泰绿色生态园5";
        desc = "瀚海阑干百丈冰，风急天高猿啸哀，渚清沙白鸟飞回，无边落木萧萧下。";
        // Adds the fifth and final entry, so the list always holds exactly five items in the order
        // added.
        results.add(new CountryPickingEntity(image, title, desc, 168, 88));
        return results;
    }
}
