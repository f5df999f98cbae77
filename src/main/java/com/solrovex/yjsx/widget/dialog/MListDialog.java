/*
 * Plain list dialog that wraps the given entities in its own MListDialogAdapter. It hides the
 * title when none is given. Any row click reports that row's position and closes the dialog, and
 * the entities' selected flags are left untouched.
 */
package com.solrovex.yjsx.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.yjsx.R;

import java.util.List;

/**
 * 系统对话框
 */
public class MListDialog extends Dialog {
    private Context context;
    private String title;
    private List<MListDialogEntity> data;
    private MListDialogAdapter adapter;
    private DialogUtils.DialogInterface4 listener;
    private TextView titleV;
    private ListView list;

    public MListDialog(Context context) {
        super(context);
    }


    public MListDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public MListDialog(Context context, int theme, String title, List<MListDialogEntity> data, DialogUtils.DialogInterface4 listener) {
        super(context, theme);
        this.context = context;
        this.title = title;
        this.data = data;
        // The adapter wraps the caller's list itself, so the rows follow that list's order and
        // positions.
        this.adapter = new MListDialogAdapter(this.context, this.data);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.android_list_dialog);

        titleV = (TextView) findViewById(R.id.title);
        list = (ListView) findViewById(R.id.listview);

        // 标题为空则不显示
        if (TextUtils.isEmpty(title)) {
            titleV.setVisibility(View.GONE);
        } else {
            titleV.setText(title);
            titleV.setVisibility(View.VISIBLE);
        }
        // 设置适配器
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is called unguarded, so callers must always pass one through the
                // five-argument constructor.
                listener.doYes(position);
                dismiss();
            }
        });
    }
}
