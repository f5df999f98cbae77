/*
 * Carries the contact person of an order: a name, a phone number and an identity document, with
 * every value kept as a string.
 */
package com.solrovex.yjsx.ui.order.entity;

/**
 * 订单联系人
 */
public class OrderContactEntity {

    private String name; //联系人
    private String contact; //联系人(订单详情)
    private String telphone; //电话
    /**
     * The type code is a string, so compare it against "1", not the number 1.
     */
    private String id_type; //证件类型 1：身份证 2：学生证 3：军官证 4：残疾证
    private String id_code; //证件号码

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * The field spelling telphone is mirrored in getTelphone and setTelphone, so renaming it means
     * renaming both accessors and every caller.
     */
    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getId_type() {
        return id_type;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public String getId_code() {
        return id_code;
    }

    public void setId_code(String id_code) {
        this.id_code = id_code;
    }
}
