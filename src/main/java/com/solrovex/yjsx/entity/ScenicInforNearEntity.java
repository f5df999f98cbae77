/*
 * Describes a nearby scenic spot for a list: image URL, title, short description, a high and a low
 * price, a count, a sale label and a distance. getData supplies three hard-coded entries through
 * the eight-argument constructor, and no code here checks or derives any field. With the
 * no-argument constructor, the two prices and the count read 0 until their setters are called, and
 * every reference field reads null.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class ScenicInforNearEntity {
    private String image;
    private String title;
    private String des;
    /**
     * No ordering between hprice and lprice is enforced; the sample data uses 80 for hprice and 60
     * for lprice.
     */
    private int hprice = 0;
    private int lprice = 0;
    private int count = 0;
    /**
     * The sale label is free text. Sample entries without a label carry an empty string rather
     * than null, so a test for "no label" must check for emptiness and not only for null.
     */
    private String sale;
    /**
     * The distance is a float with no unit stated in the code; every sample entry uses 1.35f.
     */
    private float distance;

    public ScenicInforNearEntity() {
    }

    /**
     * The parameters are image, title, des, hprice, lprice, count, sale, distance. hprice and
     * lprice are adjacent ints, so passing them in the wrong order compiles without complaint.
     */
    public ScenicInforNearEntity(String image, String title, String des, int hprice, int lprice, int count, String sale, float distance) {
        this.image = image;
        this.title = title;
        this.des = des;
        this.hprice = hprice;
        this.lprice = lprice;
        this.count = count;
        this.sale = sale;
        this.distance = distance;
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

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getHprice() {
        return hprice;
    }

    public void setHprice(int hprice) {
        this.hprice = hprice;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getLprice() {
        return lprice;
    }

    public void setLprice(int lprice) {
        this.lprice = lprice;
    }


    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns a fresh list of three entries on each call. All three share prices 80/60, count 168
     * and distance 1.35f, and only the first has a non-empty sale label.
     */
    public static List<ScenicInforNearEntity> getData() {
        List<ScenicInforNearEntity> list = new ArrayList<>();

        list.add(
                new ScenicInforNearEntity(
                        "http://203.0.113.10:9001/resources/upload_Images/phone/7937b6f3-b7bc-4b36-98d7-45d3710ec2bf.jpg",
                        "武隆仙女山风景区",
                        "16:00之前可买今日票",
                        80, 60,
                        168,
                        "返券￥10",
                        1.35f
                        ));
        list.add(
                new ScenicInforNearEntity(
                        "http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_22.jpg",
                        "天生三桥风景区",
                        "景区门票免预约",
                        80, 60,
                        168,
                        "",
                        1.35f
                        ));

        list.add(
                new ScenicInforNearEntity(
                        "http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_24.jpg",
                        "芙蓉洞风景区",
                        "景区门票免预约",
                        80, 60,
                        168,
                        "",
                        1.35f
                        ));

        return list;
    }
}
