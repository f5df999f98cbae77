/*
 * Shows a list of city entities in a dialog with an optional title, reports the tapped row's
 * position to a caller-supplied listener and then closes itself. The five-argument constructor
 * prepares the adapter and listener, onCreate builds the view from them, and the item click hands
 * the position back before dismissing.
 */
package com.solrovex.yjsx.ui.myself.address;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;

import java.util.List;

public class AreaListDialog extends Dialog {

    private Context context = null;
    private ListView list = null;
    private AreaListAdapter adapter = null;
    private List<BaseCityEntity> data = null;

    private String title = "";
    private TextView titleV = null;
    private MOnItemClickListener listener = null;

    public AreaListDialog(Context context) {
        super(context);
    }

    public AreaListDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Only this constructor creates the adapter and stores the listener that onCreate and the item
     * click later use.
     */
    public AreaListDialog(Context context, int theme, String title, List<BaseCityEntity> data, MOnItemClickListener listener) {
        super(context, theme);
        this.context = context;
        this.title = title;
        this.data = data;
        adapter = new AreaListAdapter(this.context, this.data);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.android_list_dialog);
        titleV = (TextView) findViewById(R.id.title);
        list = (ListView) findViewById(R.id.listview);
        // TextUtils.isEmpty covers both null and empty, so a missing title hides the title view
        // entirely.
        if (TextUtils.isEmpty(title)) {
            titleV.setVisibility(View.GONE);
        } else {
            titleV.setText(title);
            titleV.setVisibility(View.VISIBLE);
        }
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list passed to the constructor, so the caller can
                // look up the chosen entity in its own list.
                listener.onItemClick(position);
                AreaListDialog.this.dismiss();
            }
        });
    }

    public interface MOnItemClickListener {
        void onItemClick(int position);
    }
}
