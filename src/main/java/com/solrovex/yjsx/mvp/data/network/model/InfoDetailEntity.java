/*
 * Extends InfoItemEntity with two strings, p_content and p_person, that are stored and returned
 * unchanged, and it adds no logic of its own.
 */
package com.solrovex.yjsx.mvp.data.network.model;

public class InfoDetailEntity extends InfoItemEntity {

    //详细内容
    private String p_content;
    //信息来源
    private String p_person;


    public String getP_content() {
        return p_content;
    }

    public void setP_content(String p_content) {
        this.p_content = p_content;
    }

    public String getP_person() {
        return p_person;
    }

    public void setP_person(String p_person) {
        this.p_person = p_person;
    }
}
