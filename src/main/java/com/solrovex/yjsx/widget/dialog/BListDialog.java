/*
 * Bottom-anchored single-choice list dialog whose caller supplies the title, the entity list and
 * the adapter that draws it. The adapter is expected to show the same list in the same order,
 * because a click looks up the entity by position in data. Clicking an unselected entry clears
 * every selected flag, marks that entry, refreshes the adapter and reports the position through
 * the listener. Clicking the entry that is already selected only closes the dialog.
 */
package com.solrovex.yjsx.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.widget.listview.SListView;

import java.util.List;

/**
 * 系统对话框
 */
public class BListDialog extends Dialog {
    private Context context;
    private String title;
    private List<MListDialogEntity> data;
    private BaseAdapter adapter;
    private DialogUtils.DialogInterface4 listener;
    private TextView titleV;
    private SListView list;

    public static final String DEFAULT_TITLE = "请选择";

    public BListDialog(Context context) {
        super(context);
    }


    public BListDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public BListDialog(Context context, int theme, String title, List<MListDialogEntity> data, BaseAdapter adapter, DialogUtils.DialogInterface4 listener) {
        super(context, theme);
        this.context = context;
        this.title = title;
        // 数据源
        this.data = data;
        // 适配器
        this.adapter = adapter;
        // 监听器
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.android_list_dialog3);
        getWindow().setWindowAnimations(R.style.MenuAnimationFade);
        // The gravity is changed on the window attributes inside onCreate, before the window is
        // first laid out, so the dialog opens pinned to the bottom edge.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;

        titleV = (TextView) findViewById(R.id.title);
        list = (SListView) findViewById(R.id.slistview);

        // 标题为空则设置默认标题
        if (TextUtils.isEmpty(title)) {
            titleV.setText(DEFAULT_TITLE);
        } else {
            titleV.setText(title);
        }
        // 设置适配器
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MListDialogEntity entity = data.get(position);
                // Re-clicking the current choice skips the update and the callback. For example,
                // if entry 2 is already selected, tapping it again just closes the dialog.
                if (entity != null && !entity.isSelected()) {
                    // Every flag is cleared first, so at most one entry is marked as selected
                    // after the loop.
                    for (MListDialogEntity temp : data) {
                        temp.setSelected(false);
                    }
                    entity.setSelected(true);
                    adapter.notifyDataSetChanged();
                    if (listener != null) {
                        listener.doYes(position);
                    }
                }

                // The dialog closes on every click, whether or not the selection changed.
                dismiss();
            }
        });
    }
}
