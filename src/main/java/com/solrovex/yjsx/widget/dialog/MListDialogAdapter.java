/*
 * Adapter that draws each MListDialogEntity as one row showing its value text. Row views passed
 * back as convertView are reused, and a holder kept in the view tag saves repeated findViewById
 * lookups. The row count and the item at each position come straight from the list given to the
 * constructor.
 */
package com.solrovex.yjsx.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;

import java.util.List;

public class MListDialogAdapter extends BaseAdapter {
    public static final String LOG = "MListDialogAdapter";

    private List<MListDialogEntity> data;
    private LayoutInflater inflater = null;
    private Context context;

    public MListDialogAdapter(Context context, List<MListDialogEntity> mList) {
        this.data = mList;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        MListDialogEntity entity = data.get(position);

        View view = null;
        if (convertView == null) {
            holder = new ItemHolder();
            // Inflating with a null parent makes the row ignore the list's layout parameters for
            // its root.
            view = inflater.inflate(R.layout.android_list_dialog_item, null);
            holder.text = (TextView) view.findViewById(R.id.value);
            view.setTag(holder);
        } else {
            view = convertView;
            // Every row this adapter inflates gets an ItemHolder tag before it is returned, so the
            // cast holds for views it recycles.
            holder = (ItemHolder) view.getTag();
        }
        // The text is set on every call, including reused rows, so a recycled row never keeps the
        // previous entry's value.
        holder.text.setText(entity.getValue());
        return view;
    }

    private class ItemHolder {
        private TextView text;
    }
}
