/*
 * Holds one image address per entry and supplies a fixed list of such entries; the class keeps no
 * other state and does no loading of its own.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class HomeBottomEntity {

    private String image;

    public HomeBottomEntity() {
    }

    public HomeBottomEntity(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Builds a fresh list of three entries from constant addresses on every call, so a caller may
     * change the returned list without affecting later calls.
     */
    public static List<HomeBottomEntity> getData() {
        List<HomeBottomEntity> data = new ArrayList<>();
        data.add(new HomeBottomEntity("http://203.0.113.10:9001//resources/upload_Images/phone/618d5a75-cb94-40f8-9f13-ab4efce8ffb1.jpg"));
        data.add(new HomeBottomEntity("http://203.0.113.10:9001/resources/upload_Images/phone/298806a6-b751-42f7-93dd-d0a4f2125ea4.jpg"));
        data.add(new HomeBottomEntity("http://203.0.113.10:9001/resources/upload_Images/phone/7937b6f3-b7bc-4b36-98d7-45d3710ec2bf.jpg"));
        return data;
    }
}
