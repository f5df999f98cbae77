/*
 * Carries one scenic spot of the travel-vane lists: its identity, picture and text, the keliu,
 * chewei and weather strings, a score and a spend count. Each field is read and written through a
 * plain getter and setter, with no checks or conversions.
 */
package com.solrovex.yjsx.entity;

/**
 * Scenic spot of the travel-vane lists (popular, hot season, comfort): weather, visitor flow and
 * parking.
 */
public class TravelVaneItemEntity {

    private String id; //景区id
    private String name; //名称
    private String image; //图片
    private String intro; //简介
    private String theme; //主题
    private String keliu; //舒适度(客流)
    private String chewei; //车位
    private String weather; //天气
    /**
     * Primitive, so it reads 0.0 when never set rather than null; a zero score can't be told apart
     * from a missing one.
     */
    private float score; //评分
    /**
     * Primitive int, so it reads 0 when never set, the same as a real count of zero.
     */
    private int spend; //消费人数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getKeliu() {
        return keliu;
    }

    public void setKeliu(String keliu) {
        this.keliu = keliu;
    }

    public String getChewei() {
        return chewei;
    }

    public void setChewei(String chewei) {
        this.chewei = chewei;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getSpend() {
        return spend;
    }

    public void setSpend(int spend) {
        this.spend = spend;
    }
}
