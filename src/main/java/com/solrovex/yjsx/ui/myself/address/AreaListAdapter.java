/*
 * Binds a list of city entities to rows of a single-text layout, showing each entity's area name,
 * and recycles row views through a holder kept in the view tag.
 */
package com.solrovex.yjsx.ui.myself.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;

import java.util.List;

/**
 * 地区列表适配器
 */
public class AreaListAdapter extends BaseAdapter {
    public static final String LOG = "AreaListAdapter";

    private LayoutInflater inflater = null;
    private List<BaseCityEntity> data = null;
    private Context context = null;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show once the
     * adapter is told its data changed.
     */
    public AreaListAdapter(Context context, List<BaseCityEntity> data) {
        this.data = data;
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
        // The row position doubles as the id, so ids stay meaningful only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseCityEntity itembean = data.get(position);

        ItemHolder holder = null;
        View view = convertView;
        // A null convertView means no recycled row, so one is inflated and its text view cached in
        // the tag for later reuse.
        if (convertView == null) {
            holder = new ItemHolder();
            view = inflater.inflate(R.layout.android_list_dialog_item, null);
            holder.text = (TextView) view.findViewById(R.id.value);
            view.setTag(holder);
        } else {
            holder = (ItemHolder) view.getTag();
        }
        holder.text.setText(itembean.getAreaName());
        return view;
    }

    private class ItemHolder {
        private TextView text = null;
    }
}
