/*
 * Builds a call dialog from the "PHONE" argument. The text is split into numbers, and the dialog
 * then shows a notice when there are none, a call button when there is one, or a pick list when
 * there are several. Each pick starts the call through ActivityUtil.
 */
package com.solrovex.yjsx.ui.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

import com.solrovex.yjsx.util.ActivityUtil;

/**
 * 拨打电话的对话框，号码在参数 "PHONE" 中；有多个号码（逗号、分号、顿号或空格分隔）时先选择号码
 */
public class PhoneDialogFrag extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String phone = getArguments() != null ? getArguments().getString("PHONE", "") : "";
        // Trimming first stops leading or trailing whitespace from making empty entries. A run of
        // separators counts as one, so "123, 456" gives two numbers.
        final String[] phones = TextUtils.isEmpty(phone) ? new String[0]
                : phone.trim().split("[,，;；、\\s]+");
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("拨打电话");
        // With no numbers, the dialog has only a confirm button and nothing is dialled.
        if (phones.length == 0) {
            builder.setMessage("暂无电话");
            builder.setPositiveButton("确定", null);
        } else if (phones.length == 1) {
            builder.setMessage(phones[0]);
            builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityUtil.startCallPhone(getContext(), phones[0]);
                }
            });
            builder.setNegativeButton("取消", null);
        } else {
            // which is the index of the tapped row, matching the order of the phones array.
            builder.setItems(phones, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityUtil.startCallPhone(getContext(), phones[which]);
                }
            });
            builder.setNegativeButton("取消", null);
        }
        return builder.create();
    }
}
