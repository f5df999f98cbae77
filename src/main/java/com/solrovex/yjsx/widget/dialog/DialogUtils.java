/*
 * Static helpers that inflate a dialog layout, place it in a Dialog styled with MyDialog, show it
 * at once and then attach the button listeners. Button callbacks run before dismiss, so they still
 * see the dialog on screen. The list and picker helpers only build MListDialog or MPickerDialog
 * and show them. Each nested interface is a callback shape: no argument, yes/no pair, string or
 * index.
 */
package com.solrovex.yjsx.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.widget.npicker.MPickerDialog;

import java.util.List;

public class DialogUtils {

    public static final String LOG = "DialogUtils";

    /**
     * Two-button confirm dialog. Only the yes button reports back, through yesL, which is called
     * without a null check. The no button just closes the dialog.
     */
    public static void showDialog(final Context context, String title, String content, String yesValue, String noValue, final DialogInterface yesL) {
        LayoutInflater lf = LayoutInflater.from(context);
        View v = lf.inflate(R.layout.android_dialog, null);
        final TextView title_v = (TextView) v.findViewById(R.id.android_dialog_title);
        final TextView content_v = (TextView) v.findViewById(R.id.android_dialog_content);
        final TextView yes_v = (TextView) v.findViewById(R.id.android_dialog_yes);
        final TextView no_v = (TextView) v.findViewById(R.id.android_dialog_no);
        title_v.setText(title);
        content_v.setText(content);
        yes_v.setText(yesValue);
        no_v.setText(noValue);
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(v);
        // Showing before attaching the listeners causes no gap, because clicks are delivered later
        // on the same UI thread.
        dialog.show();

        yes_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yesL.doYes();
                dialog.dismiss();
            }
        });
        no_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * This name shadows android.content.DialogInterface inside this class, which is why the
     * platform type is written out in full below.
     */
    public interface DialogInterface {
        void doYes();
    }


    /**
     * Single-button notice with no callback. Non-empty content is parsed as HTML, so "<b>Hi</b>"
     * shows bold "Hi". Null or empty content is set as is.
     */
    public static void showDialog2(Context context, String content, String yesValue) {
        LayoutInflater lf = LayoutInflater.from(context);
        View v = lf.inflate(R.layout.android_dialog2, null);
        final TextView content_v = (TextView) v.findViewById(R.id.android_dialog_content);
        final TextView yes_v = (TextView) v.findViewById(R.id.android_dialog_yes);
        if (!TextUtils.isEmpty(content)) {
            content_v.setText(Html.fromHtml(content));
        } else {
            content_v.setText(content);
        }
        yes_v.setText(yesValue);
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(v);
        dialog.show();

        yes_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // The listener's dialog parameter is the dismissed dialog itself, so cancel is called on
        // the same dialog just after it is dismissed.
        dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface dialog) {
                dialog.cancel();
            }
        });
    }

    /**
     * Same single-button layout and HTML handling as showDialog2, but the button calls yesL before
     * closing.
     */
    public static void showDialog3(Context context, String content, String yesValue, final DialogInterface yesL) {
        LayoutInflater lf = LayoutInflater.from(context);
        View v = lf.inflate(R.layout.android_dialog2, null);
        final TextView content_v = (TextView) v.findViewById(R.id.android_dialog_content);
        final TextView yes_v = (TextView) v.findViewById(R.id.android_dialog_yes);
        if (!TextUtils.isEmpty(content)) {
            content_v.setText(Html.fromHtml(content));
        } else {
            content_v.setText(content);
        }
        yes_v.setText(yesValue);
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(v);
        dialog.show();

        yes_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yesL.doYes();
                dialog.dismiss();
            }
        });
    }

    public interface DialogInterface2 {
        void doYes(String content);
    }

    /**
     * Same layout as showDialog, but both buttons report: yes calls doYes and no calls doNo, each
     * before dismiss. Closing by back key or outside touch calls neither.
     */
    public static void showDialog5(Context context, String title, String content, String yesValue, String noValue, final DialogInterface3 yesL) {
        LayoutInflater lf = LayoutInflater.from(context);
        View v = lf.inflate(R.layout.android_dialog, null);
        final TextView title_v = (TextView) v.findViewById(R.id.android_dialog_title);
        final TextView content_v = (TextView) v.findViewById(R.id.android_dialog_content);
        final TextView yes_v = (TextView) v.findViewById(R.id.android_dialog_yes);
        final TextView no_v = (TextView) v.findViewById(R.id.android_dialog_no);
        title_v.setText(title);
        content_v.setText(content);
        yes_v.setText(yesValue);
        no_v.setText(noValue);
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(v);
        dialog.show();

        yes_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yesL.doYes();
                dialog.dismiss();
            }
        });
        no_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yesL.doNo();
                dialog.dismiss();
            }
        });
    }

    public interface DialogInterface3 {
        void doYes();

        void doNo();
    }

    /**
     * The listener receives the clicked row position, which is the index into data.
     */
    public static void showListDialog(Context context, int theme, String title, List<MListDialogEntity> data, DialogInterface4 listener) {
        MListDialog dialog = new MListDialog(context, theme, title, data, listener);
        dialog.show();
    }

    /**
     * Passes the string array, the starting index and the listener to MPickerDialog and shows it.
     */
    public static void showNPickerDialog(Context context, int theme, String[] data, int index, DialogInterface4 listener) {
        MPickerDialog dialog = new MPickerDialog(context, theme, data, index, listener);
        dialog.show();
    }

    /**
     * index is the position of the chosen entry in the list or array the dialog was built from.
     */
    public interface DialogInterface4 {
        void doYes(int index);
    }

}
