/*
 * Full detail of one travel guide: title, author, publish time and the body as HTML.
 */
package com.solrovex.yjsx.mvp.data.network.model;

/**
 * 攻略详情
 */
public class StrategyDetailEntity {

    private String title;
    private String pub_user; //发布人
    private String pub_time; //发布时间
    /**
     * HTML markup, so it must be shown through something that parses HTML, such as a WebView;
     * otherwise the tags appear as plain text.
     */
    private String content; //内容(html)

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPub_user() {
        return pub_user;
    }

    public void setPub_user(String pub_user) {
        this.pub_user = pub_user;
    }

    public String getPub_time() {
        return pub_time;
    }

    public void setPub_time(String pub_time) {
        this.pub_time = pub_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
