/*
 * Lists search results as single text rows showing each entry's name. Recycled rows are reused
 * through a tagged holder, so only new rows are inflated and looked up.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.AllSearchEntity;

import java.util.List;

/**
 * 搜索
 */

public class AllSearchAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;// 布局管理类
    private Context context;
    /**
     * Held by reference. A null list makes getCount throw, and edits to the list show after
     * notifyDataSetChanged.
     */
    private List<AllSearchEntity> data;// 展示的数据

    /**
     * 构造函数
     *
     * @param context        上下文
     * @param dataFromServer 展示的数据
     */
    public AllSearchAdapter(Context context, List<AllSearchEntity> dataFromServer) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = dataFromServer;
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public Object getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids shift when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AllSearchEntity item = this.data.get(position);
        ItemHolder holder = null;
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.all_search_item, null);

            holder.titleT = (TextView) convertView.findViewById(R.id.list_item_text);

            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder set when it was inflated, so the cast holds as
            // long as only this adapter supplies the rows.
            holder = (ItemHolder) convertView.getTag();
        }
        // Set on every bind so a reused row drops the previous name.
        holder.titleT.setText(item.getName());

        return convertView;
    }

    private class ItemHolder {
        private TextView titleT;

    }
}
