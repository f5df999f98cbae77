/*
 * Holds one shared post with its author icon and account, text, image strings, address, publish
 * time, ownership and like state, and a list of nested CommentsBean entries. Each entry carries an
 * id, a commenter name and text. All three booleans default to false, so a post built without
 * setters reads as not own, not liked and collapsed. The list fields are stored and returned as
 * the same objects, so a change made through getGoodManList or getComments shows up for every
 * holder of this bean.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

import java.util.List;

/**
 * 游客分享; all is the list's expanded state, good and goodManList follow the user's likes.
 */
public class ShareBean {

    private String id;
    private String usericon; //头像
    private String useraccount; //用户名
    private String content;
    /**
     * Null until set. An empty list and a null list are different states to any caller that checks
     * the size.
     */
    private List<String> images;
    private String address;
    private String pubtime; //发布时间
    private boolean own; //是否自己发布
    /**
     * Good and goodManList are separate fields, and nothing here keeps them in step. setGood(true)
     * adds no name to goodManList, so a like toggle must update both.
     */
    private boolean good; //是否已点赞
    private List<String> goodManList; //点赞人
    private List<CommentsBean> comments; //评论
    private boolean all; //是否展开全文

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsericon() {
        return usericon;
    }

    public void setUsericon(String usericon) {
        this.usericon = usericon;
    }

    public String getUseraccount() {
        return useraccount;
    }

    public void setUseraccount(String useraccount) {
        this.useraccount = useraccount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPubtime() {
        return pubtime;
    }

    public void setPubtime(String pubtime) {
        this.pubtime = pubtime;
    }

    public boolean isOwn() {
        return own;
    }

    public void setOwn(boolean own) {
        this.own = own;
    }

    public boolean isGood() {
        return good;
    }

    public void setGood(boolean good) {
        this.good = good;
    }

    public List<String> getGoodManList() {
        return goodManList;
    }

    public void setGoodManList(List<String> goodManList) {
        this.goodManList = goodManList;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    /**
     * Static nested, so comments can be built without a ShareBean instance. The id here is the
     * comment's own, separate from the post's id.
     */
    public static class CommentsBean {

        private String id;
        private String name; //评论人
        private String content;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
