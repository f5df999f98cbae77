/*
 * Holds one plan entry of a line: the day it belongs to, a type, time text, a description and
 * picture links. Everything starts at Java defaults, 0 or null, until set.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

/**
 * Plan item of one day of a theme line (plan of GZThemeDetailEntity).
 */
public class LineDetailItemEntity {

    /**
     * The day is an int that reads 0 when unset, so an entry grouped by day without it lands under
     * day 0.
     */
    private int theday; //第几天
    private String typeval; //类型
    private String timedes; //时间说明
    private String des; //描述
    /**
     * The picture list is stored as given and may be null, so check it before iterating.
     */
    private List<String> imgs; //图片

    public int getTheday() {
        return theday;
    }

    public void setTheday(int theday) {
        this.theday = theday;
    }

    public String getTypeval() {
        return typeval;
    }

    public void setTypeval(String typeval) {
        this.typeval = typeval;
    }

    public String getTimedes() {
        return timedes;
    }

    public void setTimedes(String timedes) {
        this.timedes = timedes;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
