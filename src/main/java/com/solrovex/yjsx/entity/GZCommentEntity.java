package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Visitor comment (getComment and the commentTop lists of the detail answers).
 */
public class GZCommentEntity {

    private String usericon; //头像url
    private String username; //用户昵称
    private float score; //评分
    private String create_time; //时间
    private String description; //内容
    private List<String> commpic; //评论图片

    public GZCommentEntity() {
    }

    public GZCommentEntity(String usericon, String username, float score, String create_time, String description, List<String> commpic) {
        this.usericon = usericon;
        this.username = username;
        this.score = score;
        this.create_time = create_time;
        this.description = description;
        this.commpic = commpic;
    }

    /**
     * Method Description:制造假数据
     */
    public static List<GZCommentEntity> getData() {
        // A new list on each call with three entries; none has pictures.
        List<GZCommentEntity> list = new ArrayList<GZCommentEntity>();
        list.add(new GZCommentEntity("", "游客1", 5f, "2017-01-05", "景色很美，值得一去", new ArrayList<String>()));
        list.add(new GZCommentEntity("", "游客2", 4.5f, "2017-01-03", "服务态度好，交通便利", new ArrayList<String>()));
        list.add(new GZCommentEntity("", "游客3", 4f, "2016-12-28", "性价比高", new ArrayList<String>()));
        return list;
    }

    public String getUsericon() {
        return usericon;
    }

    public void setUsericon(String usericon) {
        this.usericon = usericon;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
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

    public List<String> getCommpic() {
        return commpic;
    }

    public void setCommpic(List<String> commpic) {
        this.commpic = commpic;
    }
}
