package com.solrovex.yjsx.entity;

/**
 * Picture of a hotel: its url (location) and its type, shown as the picture's title.
 */
public class GZHotelImageEntity {

    private String location; //图片url
    private String type; //图片类型

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
