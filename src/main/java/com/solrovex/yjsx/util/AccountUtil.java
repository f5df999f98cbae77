/*
 * Keeps the signed-in user in two places at once: SharedPreferences under fixed "user_*" keys, and
 * the shared MyApplication.userBean that every getter reads. saveAccount and logout write
 * preferences first and then call updateAppUser, which reloads each mirrored key into the
 * in-memory bean. setBindPhone and setUserPhone instead write one key and set the matching bean
 * field directly. Getters never read preferences, so they reflect only what the bean holds after
 * one of these writes or an updateAppUser call.
 */
package com.solrovex.yjsx.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.solrovex.yjsx.entity.UserBean;
import com.solrovex.yjsx.mvp.MyApplication;

public class AccountUtil {
    public static void saveAccount(Context context, UserBean userBean) {
        // Uses the non-binding path, so the stored bind flag comes from userBean.isbind().
        saveAccount(context, userBean, false);
    }

    public static void saveAccount(@NonNull Context context, @NonNull UserBean userBean, boolean isBindPhone) {
        SharedPreferencesUtil preferencesUtil = SharedPreferencesUtil.instance(context);
        // The binding path forces the bind flag to true and also stores "muser" and "mpass", read
        // from MyApplication.userBean rather than from the userBean argument; updateAppUser does
        // not reload those two keys.
        if (isBindPhone) {
            preferencesUtil.saveBoolean("user_phone_bind", true);
            preferencesUtil.saveString("user_phone", userBean.getUserPhone());
            preferencesUtil.saveString("user_id", userBean.getUserId());
            preferencesUtil.saveString("muser", MyApplication.userBean.getUserPhone());
            preferencesUtil.saveString("mpass", MyApplication.userBean.getPASSWORD());
        } else {
            preferencesUtil.saveBoolean("user_phone_bind", userBean.isbind());
            preferencesUtil.saveString("user_phone", userBean.getUserPhone());
            preferencesUtil.saveString("user_id", userBean.getUserId());
        }
        preferencesUtil.saveString("user_icon", userBean.getUserIcon());
        preferencesUtil.saveString("user_mail", userBean.getMail());
        preferencesUtil.saveString("user_isok", userBean.getIsOk());
        preferencesUtil.saveString("user_name", userBean.getUserName());
        // Reloads the global bean from what was just written; without this call the getters would
        // keep returning the previous values.
        AccountUtil.updateAppUser(context);
    }

    public static void logout(Context context) {
        SharedPreferencesUtil preferencesUtil = SharedPreferencesUtil.instance(context);
        // Blanking every key and then reloading leaves getIsOk empty, so isLogin becomes false.
        preferencesUtil.saveBoolean("user_phone_bind", false);
        preferencesUtil.saveString("user_phone", "");
        preferencesUtil.saveString("user_id", "");
        preferencesUtil.saveString("user_icon", "");
        preferencesUtil.saveString("user_mail", "");
        preferencesUtil.saveString("user_isok", "");
        preferencesUtil.saveString("user_name", "");
        AccountUtil.updateAppUser(context);
    }

    public static void updateAppUser(Context context) {
        SharedPreferencesUtil preferencesUtil = SharedPreferencesUtil.instance(context);
        // Mutates the shared bean in place rather than replacing it, so references held elsewhere
        // see the update; a missing key reads as false or the empty string.
        UserBean user = MyApplication.userBean;
        user.setBind(preferencesUtil.getBoolean("user_phone_bind", false));
        user.setUserPhone(preferencesUtil.getString("user_phone", ""));
        user.setUserId(preferencesUtil.getString("user_id", ""));
        user.setUserIcon(preferencesUtil.getString("user_icon", ""));
        user.setMail(preferencesUtil.getString("user_mail", ""));
        user.setIsOk(preferencesUtil.getString("user_isok", ""));
        user.setUserName(preferencesUtil.getString("user_name", ""));
    }

    public static boolean isLogin() {
        // Only the exact string "1" counts as logged in; null, empty or any other value gives
        // false.
        return "1".equals(MyApplication.userBean.getIsOk());
    }

    public static boolean isBindPhone() {
        return MyApplication.userBean.isbind();
    }

    /**
     * Writes both the stored flag and the bean field, so they agree without a full reload.
     */
    public static void setBindPhone(Context context, boolean isBindPhone) {
        SharedPreferencesUtil.instance(context).saveBoolean("user_phone_bind", isBindPhone);
        MyApplication.userBean.setBind(isBindPhone);
    }

    public static String getUserPhone() {
        return MyApplication.userBean.getUserPhone();
    }

    /**
     * Same two-place write as setBindPhone, for the phone number.
     */
    public static void setUserPhone(Context context, String phone) {
        SharedPreferencesUtil.instance(context).saveString("user_phone", phone);
        MyApplication.userBean.setUserPhone(phone);
    }

    public static String getUserId() {
        return MyApplication.userBean.getUserId();
    }

    public static String getUserIcon() {
        return MyApplication.userBean.getUserIcon();
    }

    public static String getUserMail() {
        return MyApplication.userBean.getMail();
    }

    public static String getUserName() {
        return MyApplication.userBean.getUserName();
    }
}
