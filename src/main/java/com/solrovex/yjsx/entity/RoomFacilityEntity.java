package com.solrovex.yjsx.entity;

/**
 * One facility line of a hotel room (name and content), built locally from the room data.
 */
public class RoomFacilityEntity {

    private String name; //设施名称
    private String content; //设施内容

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
