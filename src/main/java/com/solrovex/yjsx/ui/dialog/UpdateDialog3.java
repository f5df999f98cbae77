/*
 * Shows a three-field input dialog with a title, a hint for each field and cancel/OK buttons, and
 * reports to an MDialogInterface. The fields and buttons are bound in onCreate, which runs on the
 * first show, so setBContent only works after that. OK gathers the three texts in field order,
 * closes the dialog and then calls ok. checkInputData is never called here, so any input, blanks
 * included, goes straight to the listener.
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
 * @description: 全局通用的输入 dialog 三行的
 */
public class UpdateDialog3 extends Dialog implements View.OnClickListener {
    public static final String LOG= UpdateDialog3.class.getSimpleName();


    private Context context;
    private TextView titleTV;
    private ClearEditText inputET1,inputET2,inputET3;
    private Button cancleB,okB;
    /**
     * These defaults apply unless the full constructor supplies a title and three hints.
     */
    private String title="标题",hint1="请输入",hint2="请输入",hint3="请输入";
    private MDialogInterface listener;

    public UpdateDialog3(Context context) {
        super(context);
    }

    /*通过主题设置整体尺寸和风格*/
    public UpdateDialog3(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    public UpdateDialog3(Context context, int themeResId, String title, String hint1, String hint2, String hint3, MDialogInterface listener) {
        super(context, themeResId);
        this.context=context;
        this.title = title;
        this.hint1 = hint1;
        this.hint2 = hint2;
        this.hint3 = hint3;
        this.listener=listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局
        setContentView(R.layout.update_dialog3);

        titleTV=(TextView) findViewById(R.id.dialog_title);
        inputET1=(ClearEditText) findViewById(R.id.dialog_input1);
        inputET2=(ClearEditText) findViewById(R.id.dialog_input2);
        inputET3=(ClearEditText) findViewById(R.id.dialog_input3);
        cancleB=(Button)findViewById(R.id.dialog_cancle);
        okB=(Button)findViewById(R.id.dialog_ok);

        titleTV.setText(title);
        inputET1.setHint(hint1);
        inputET2.setHint(hint2);
        inputET3.setHint(hint3);

        cancleB.setOnClickListener(this);
        okB.setOnClickListener(this);
    }

    /**
     * Null or empty labels keep the current button text. This needs onCreate to have run, or the
     * buttons are still null.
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
            case R.id.dialog_ok:
                String content1=inputET1.getText().toString();
                String content2=inputET2.getText().toString();
                String content3=inputET3.getText().toString();
                // The list always holds three entries in field order: index 0 is the first field
                // and index 2 the third. A field left empty contributes an empty string.
                List<String> data=new ArrayList<>();
                data.add(content1);
                data.add(content2);
                data.add(content3);
                // The dialog is already cancelled when ok runs. With a null listener, the click
                // only closes the dialog.
                this.cancel();
                if(listener!=null){
                   listener.ok(data);
                }
                break;
            case R.id.dialog_cancle:
                // Cancel works the same way: it closes the dialog first, then calls cancle if a
                // listener is set.
                this.cancel();
                if(listener!=null){
                    listener.cancle();
                }
                break;
        }
    }
}
