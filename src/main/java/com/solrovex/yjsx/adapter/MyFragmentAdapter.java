/*
 * Binds MyFragmentFunctionEntity records to settings_item rows, each with an icon and a label. A
 * row's children are looked up once when it is inflated and kept in an ItemHolder tag. Every
 * getView hides the list_temp view and rebinds the icon and label.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.MyFragmentFunctionEntity;

import java.util.List;

public class MyFragmentAdapter extends BaseAdapter {
    private Context context = null;

    private LayoutInflater inflater = null;

    private List<MyFragmentFunctionEntity> data;

    private class ItemHolder {
    	private View temp;
        private ImageView image;
        private TextView text;
        private View line;
    }

    public MyFragmentAdapter(Context ctx, List<MyFragmentFunctionEntity> data) {
        context = ctx;
        inflater = LayoutInflater.from(context);
        this.data = data;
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
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        MyFragmentFunctionEntity itemEntity = this.data.get(position);
        // Inflate and cache lookups only for a fresh row; a recycled one returns its holder
        // through getTag.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.settings_item, null);
            
            holder.temp = convertView.findViewById(R.id.list_temp);
            holder.image = (ImageView) convertView.findViewById(R.id.list_item_img);
            holder.text = (TextView) convertView.findViewById(R.id.list_item_text);
            holder.line = convertView.findViewById(R.id.list_item_line);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        // Hidden on every bind, so no row shows it, whatever the recycled row held before.
        holder.temp.setVisibility(View.GONE);
        // getIcon2 is used as a drawable resource id and set as the background, not as the image
        // source.
        holder.image.setBackgroundResource(itemEntity.getIcon2());
        holder.text.setText(itemEntity.getTag());
        return convertView;
    }
}
