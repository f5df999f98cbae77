/*
 * Shows an alert dialog whose title, message, button labels, cancelability and optional negative
 * button come from the arguments Bundle given to newInstance, with defaults for missing keys. The
 * click listeners are held in fields set through the setters and read when onCreateDialog builds
 * the dialog, so they must be set before the dialog is shown. They are not kept in the arguments,
 * so a fragment the system re-creates has none.
 */
package com.solrovex.yjsx.ui.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;

public class CommonDialogFrag extends DialogFragment {
    private static final String TAG = "CommonDialogFrag";

    /**
     * Argument keys read in onCreateDialog. The two boolean flags default to true, so the dialog
     * can be cancelled and has a negative button unless they are set false.
     */
    public final static String EXTRA_TITLE = "EXTRA_TITLE";
    public final static String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    public final static String EXTRA_POSITIVE_TEXT = "EXTRA_POSITIVE_TEXT";
    public final static String EXTRA_NEGATIVE_TEXT = "EXTRA_NEGATIVE_TEXT";
    public final static String EXTRA_HAVE_NEGATIVE = "EXTRA_HAVE_NEGATIVE";
    public final static String EXTRA_CANCEL_DIALOG = "EXTRA_CANCEL_DIALOG";

    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    public static CommonDialogFrag newInstance(@NonNull Bundle bundle) {
        CommonDialogFrag frag = new CommonDialogFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: ");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder;
        Bundle bundle = getArguments();
        String title = bundle.getString(EXTRA_TITLE, "提示");
        String message = bundle.getString(EXTRA_MESSAGE, "");
        String positiveText = bundle.getString(EXTRA_POSITIVE_TEXT, "确定");
        String negativeText = bundle.getString(EXTRA_NEGATIVE_TEXT, "取消");
        builder = new AlertDialog.Builder(getContext());
        boolean cancelFlag = bundle.getBoolean(EXTRA_CANCEL_DIALOG, true);
        // Set on the fragment rather than the builder, since DialogFragment applies its own
        // cancelable flag to the dialog it shows.
        setCancelable(cancelFlag);
        builder.setTitle(title);
        builder.setMessage(message);
        boolean haveNegative = bundle.getBoolean(EXTRA_HAVE_NEGATIVE, true);
        if (haveNegative) {
            // With a null negativeListener the button still shows, and tapping it only dismisses
            // the dialog.
            builder.setNegativeButton(negativeText, negativeListener);
        }
        builder.setPositiveButton(positiveText, positiveListener);
        Log.i(TAG, "onCreateDialog: ");
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Log.i(TAG, "onDismiss: ");
    }

    public void setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setNegativeListener(DialogInterface.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }
}
