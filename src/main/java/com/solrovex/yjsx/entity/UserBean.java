/*
 * Plain holder of account fields, each with a getter and setter that store and return the value
 * unchanged; the getter of the bind flag is named isbind.
 */
package com.solrovex.yjsx.entity;

/**
 * Logged-in user as the login, register and platform-login calls return it (result object).
 */
public class UserBean {

    private String userId; //用户id
    private String userPhone; //手机号
    private String PASSWORD; //密码
    private String userName; //昵称
    private String userIcon; //头像url
    private String mail; //邮箱
    /**
     * Kept as a string, so a status check must compare text such as "1", not a number.
     */
    private String isOk; //状态 "1"为正常
    /**
     * Primitive boolean, so it reads false whenever nothing set it; an unbound phone and a missing
     * flag look the same.
     */
    private boolean bind; //是否绑定手机

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getIsOk() {
        return isOk;
    }

    public void setIsOk(String isOk) {
        this.isOk = isOk;
    }

    /**
     * Callers read the flag through isbind, with a lower-case b.
     */
    public boolean isbind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }
}
