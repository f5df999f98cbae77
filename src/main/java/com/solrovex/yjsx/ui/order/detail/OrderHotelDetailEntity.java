/*
 * Holds a hotel order's details: hotel and room, guest and contact, stay dates, counts, rules and
 * prices. All are plain properties whose getters and setters store values unchanged.
 */
package com.solrovex.yjsx.ui.order.detail;

import java.util.Date;

/**
 * 酒店订单详情
 */
public class OrderHotelDetailEntity {

    private String orderNo; //订单号
    /**
     * The accessors are gethName and sethName, keeping the lowercase h.
     */
    private String hName; //酒店名称
    /**
     * m_name is a separate name field beside hName; neither is filled from the other.
     */
    private String m_name;
    private String imgUrl;
    private String roomName; //房型
    private String status; //订单状态
    private String contact; //联系人
    private String phone;
    private String customer; //入住人
    /**
     * Stay dates are held as text and are not parsed or checked here, so nights is not derived
     * from them.
     */
    private String arrivalDate; //入住日期
    private String departureDate; //离店日期
    /**
     * nights and numberOfRooms default to 0 when unset.
     */
    private int nights; //晚数
    private int numberOfRooms; //房间数
    private String address;
    /**
     * rules and roomBaseInfo are free text, stored as received.
     */
    private String rules; //规则
    private String roomBaseInfo; //房型信息
    /**
     * totalPrice and price are separate stored floats; neither is computed from the other or from
     * nights times rooms.
     */
    private float totalPrice; //总价
    private float price; //实付金额

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String gethName() {
        return hName;
    }

    public void sethName(String hName) {
        this.hName = hName;
    }

    public String getM_name() {
        return m_name;
    }

    public void setM_name(String m_name) {
        this.m_name = m_name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public int getNights() {
        return nights;
    }

    public void setNights(int nights) {
        this.nights = nights;
    }

    public int getNumberOfRooms() {
        return numberOfRooms;
    }

    public void setNumberOfRooms(int numberOfRooms) {
        this.numberOfRooms = numberOfRooms;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public String getRoomBaseInfo() {
        return roomBaseInfo;
    }

    public void setRoomBaseInfo(String roomBaseInfo) {
        this.roomBaseInfo = roomBaseInfo;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
