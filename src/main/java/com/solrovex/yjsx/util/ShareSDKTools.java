/*
 * Holds only string constants: keys for passing a user's id, icon, account, name and avatar type,
 * the type codes "1" to "4" for app, QQ, WeChat and Sina avatars, and field names for each
 * platform's user data. USERICON holds "userName" and USERNAME holds "userIcon", so whatever
 * writes and reads these values must use the same constant, not the literal string.
 */
package com.solrovex.yjsx.util;

/**
 * QQ_NAME and WX_NAME share the value "nickname", so a lookup with either constant reads the same
 * field.
 */
public class ShareSDKTools {

    /**
     * Tag string equal to the class's simple name.
     */
    public static final String LOG = "ShareSDKTools";

    /**
     * share用userId
     */
    public static final String USERID = "userId";
    /**
     * share用userIcon
     */
    public static final String USERICON = "userName";
    /**
     * share用userAccount
     */
    public static final String USERACCOUNT = "userAccount";
    /**
     * share用userName
     */
    public static final String USERNAME = "userIcon";
    /**
     * share用Type
     */
    public static final String TYPE = "type";

    // 用户点击该头像 1, 表示点击的是应用头像,隐藏“更换头像” 操作
    public static final String TYPE_APP = "1";
    // 用户点击该头像 2, 表示点击的是QQ头像,隐藏“更换头像” 操作
    public static final String TYPE_QQ = "2";
    // 用户点击该头像 3, 表示点击的是WX头像,隐藏“更换头像” 操作
    public static final String TYPE_WX = "3";
    // 用户点击该头像 4, 表示点击的是sina头像,隐藏“更换头像” 操作
    public static final String TYPE_SNIA = "4";

    // 新浪注册用户ID
    public static final String SINA_ID = "id";
    // 新浪注册用户昵称
    public static final String SINA_NAME = "name";
    // 新浪注册小头头像
    public static final String SINA_HEAD_SMALL = "profile_image_url";
    // 新浪注册大头像
    public static final String SINA_HEAD_LARGE = "avatar_large";
    // 新浪原头像
    public static final String SINA_HEAD_SOURCE = "avatar_hd";

    // 微信注册用户ID
    public static final String WX_ID = "openid";
    // 微信注册用户昵称
    public static final String WX_NAME = "nickname";
    // 微信注册头像
    public static final String WX_HEAD = "headimgurl";

    // QQ注册用户ID
    public static final String QQ_ID = "cdu_id";
    // QQ注册用户昵称
    public static final String QQ_NAME = "nickname";
    // QQ注册头像
    public static final String QQ_HEAD = "figureurl_qq_2";
}
