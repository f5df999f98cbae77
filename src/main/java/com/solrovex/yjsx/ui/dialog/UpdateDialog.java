/*
 * Shows a one-line text input dialog with a title, a hint and two buttons, and reports the outcome
 * to an MDialogInterface. Its views exist only after onCreate, which Dialog runs the first time
 * the dialog is shown. On OK, the typed text is wrapped in a one-element list and passed to
 * checkInputData. Only if that returns true does the text go to ok and the dialog close. Cancel
 * closes the dialog first and then notifies the listener.
 */
package com.solrovex.yjsx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.widget.edittext.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @description: 全局通用的输入 dialog
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {
    public static final String LOG= UpdateDialog.class.getSimpleName();

    private Context context;
    private TextView titleTV;
    private ClearEditText inputET;
    private Button cancleB,okB;
    /**
     * These defaults are used when a constructor without title and hint arguments is chosen.
     */
    private String title="标题",hint="请输入";
    private MDialogInterface listener;

    public UpdateDialog(Context context) {
        super(context);
    }

    /*通过主题设置整体尺寸和风格*/
    public UpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    public UpdateDialog(Context context, int themeResId, String title, String hint, MDialogInterface listener) {
        super(context, themeResId);
        this.context=context;
        this.title = title;
        this.hint = hint;
        this.listener=listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局
        setContentView(R.layout.update_dialog);

        titleTV=(TextView) findViewById(R.id.dialog_title);
        inputET=(ClearEditText) findViewById(R.id.dialog_input);
        cancleB=(Button)findViewById(R.id.dialog_cancle);
        okB=(Button)findViewById(R.id.dialog_ok);

        titleTV.setText(title);
        inputET.setHint(hint);

        cancleB.setOnClickListener(this);
        okB.setOnClickListener(this);
    }

    /**
     * Replaces the button labels; a null or empty argument leaves that button's text as it is. The
     * buttons are assigned in onCreate, so calling this before the first show finds them still
     * null.
     */
    public void setBContent(String cancle,String ok){
        if(!TextUtils.isEmpty(cancle)){
            this.cancleB.setText(cancle);
        }
        if(!TextUtils.isEmpty(ok)){
            this.okB.setText(ok);
        }
    }

    /*操作事件*/
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_cancle:
                this.cancel();
                if(listener!=null){
                    listener.cancle();
                }
                break;
            case R.id.dialog_ok:
                // Empty input still yields a list holding one empty string, so checkInputData
                // decides whether a blank entry is allowed.
                String content=inputET.getText().toString();
                List<String> data=new ArrayList<>();
                data.add(content);
                if(listener!=null){
                    boolean isGo=listener.checkInputData(data);
                    // When the check fails, the dialog stays open so the text can be corrected.
                    // With no listener at all, OK does nothing.
                    if(isGo){
                        listener.ok(data);
                        this.cancel();
                    }
                }
                break;
        }
    }
}
