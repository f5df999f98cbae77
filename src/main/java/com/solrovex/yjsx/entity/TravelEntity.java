package com.solrovex.yjsx.entity;

/**
 * Travel agency (旅行社) of the travel agency list (fastjson via SuccessListener).
 */
public class TravelEntity {

    private String name; //名称
    private String address; //地址
    private String phone; //电话

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
