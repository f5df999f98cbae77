/*
 * Holds one discount-activity row of a home list: the merchant id and type, name, picture,
 * address, activity type and distance. Every field starts at its Java default, null or 0, and is
 * filled only through setters.
 */
package com.solrovex.yjsx.entity;

/**
 * Discount activity item of the home discount list (getActivityViewList).
 */
public class HomeDiscountEntity {

    /**
     * id and type are both Strings, and the pair names one merchant, so code opening a merchant
     * needs both of them.
     */
    private String id; //商户id
    private String type; //商户类型
    private String name; //名称
    private String image; //图片
    private String address; //地址
    /**
     * The field, getter and setter all use the spelling avtivity_type, so a rename must change all
     * three together.
     */
    private String avtivity_type; //活动类型
    /**
     * The distance is a double, and it is 0 when unset.
     */
    private double distance; //距离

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvtivity_type() {
        return avtivity_type;
    }

    public void setAvtivity_type(String avtivity_type) {
        this.avtivity_type = avtivity_type;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
