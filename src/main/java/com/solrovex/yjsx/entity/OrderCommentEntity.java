/*
 * Holds one comment, with three strings and a list of picture strings, set and read through
 * accessors without checks.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;

/**
 * Comment of the user's own comment list (getMyEvaluation).
 */
public class OrderCommentEntity {

    private String pro_type; //产品类型
    private String create_time; //评论时间
    private String description; //评论内容
    /**
     * The getter returns the stored list itself, so changes a caller makes to it show up in this
     * entity; the list is null until set.
     */
    private ArrayList<String> commpic; //评论图片

    public String getPro_type() {
        return pro_type;
    }

    public void setPro_type(String pro_type) {
        this.pro_type = pro_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<String> getCommpic() {
        return commpic;
    }

    public void setCommpic(ArrayList<String> commpic) {
        this.commpic = commpic;
    }
}
