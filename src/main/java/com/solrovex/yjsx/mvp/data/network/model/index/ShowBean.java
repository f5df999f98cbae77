/*
 * Holds one show's id, type, name, image, price and show_time, all as strings with getter/setter
 * pairs. Price is text, not a number, so sorting or totalling needs a parse. For example, "80" and
 * "120" compare as strings with "120" first.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

/**
 * 演出
 */
public class ShowBean {

    private String id;
    private String type;
    private String name;
    private String image;
    private String price;
    private String show_time; //演出时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShow_time() {
        return show_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }
}
