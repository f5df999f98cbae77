/*
 * Static helpers. One shows a progress dialog and returns it so the caller can dismiss it. One
 * checks phone numbers against a pattern. One passes Chinese text to PinYinUtil for pinyin.
 */
package com.solrovex.yjsx.mvp.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.solrovex.yjsx.util.PinYinUtil;

import java.util.regex.Pattern;

/**
 * 通用工具
 */
public final class CommonUtils {

    //手机号：1 开头的 11 位数字
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1\\d{10}$");

    private CommonUtils() {
    }

    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        // Neither the back key nor an outside tap closes the dialog, so only the caller's dismiss
        // ends it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    public static boolean isPhoneValid(String phone) {
        // Null or empty input fails first. "13800000000" passes, while the 10-digit "1380000000"
        // fails.
        return !TextUtils.isEmpty(phone) && PHONE_PATTERN.matcher(phone).matches();
    }

    /**
     * 汉字转拼音，如 "贵阳" -> "guiyang"
     */
    public static String getPinYin(String text) {
        return PinYinUtil.getPingYin(text);
    }
}
