package com.solrovex.yjsx.entity;

/**
 * Area (地区) that a search answer names: its id and name.
 */
public class Area {

    private String id; //地区id
    private String name; //地区名称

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
}
