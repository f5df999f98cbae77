/*
 * Holds one delivery address: the consignee, a masked phone with its hidden digits, region codes
 * with their names, street, detail text and a default flag. Every field is a String, so Java
 * serialization needs no other Serializable types. No serialVersionUID is declared, so the JVM
 * computes one from the class shape, and adding or removing a field changes it. Serialized data
 * written before such a change then fails to read back.
 */
package com.solrovex.yjsx.entity;

import java.io.Serializable;

/**
 * Delivery address of the user's address list; passed to the edit and order screens as a
 * Serializable extra.
 */
public class ListAddressEntity implements Serializable {

    private String id; //地址id
    private String consignee; //收货人
    /**
     * phone_no holds the number with the middle four digits shown as ****, and phone_4 holds those
     * four digits. Replacing the **** in phone_no with phone_4 gives back the full number.
     */
    private String phone_no; //手机号(中间4位为****)
    private String phone_4; //手机号中间4位
    /**
     * Each region level is stored twice, as a code and as a display name: province and
     * provincename, city and cityname, county and countyname. Changing one of a pair without the
     * other leaves them out of step.
     */
    private String province; //省编码
    private String provincename; //省
    private String city; //市编码
    private String cityname; //市
    private String county; //区县编码
    private String countyname; //区县
    private String street; //街道
    private String addressinfo; //详细地址
    /**
     * The default flag is text, with "1" for the default address. Writing
     * "1".equals(getIs_default()) also covers a null value.
     */
    private String is_default; //是否默认 "1"是

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public String getPhone_4() {
        return phone_4;
    }

    public void setPhone_4(String phone_4) {
        this.phone_4 = phone_4;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCountyname() {
        return countyname;
    }

    public void setCountyname(String countyname) {
        this.countyname = countyname;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddressinfo() {
        return addressinfo;
    }

    public void setAddressinfo(String addressinfo) {
        this.addressinfo = addressinfo;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
