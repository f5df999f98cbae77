/*
 * Binds MyFragmentFunctionEntity records to my_fragment_function_item rows that show an icon and a
 * tag label. Each row is inflated once, and its icon and label views are cached in an ItemHolder
 * tag. Both are then rebound on every getView from the entity at that position.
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

public class MyFragmentFunctionAdapter extends BaseAdapter {
    private Context context = null;

    private LayoutInflater inflater = null;

    private List<MyFragmentFunctionEntity> data;

    private class ItemHolder {
        private ImageView image;
        private TextView text;
        private TextView text2;
    }

    public MyFragmentFunctionAdapter(Context ctx, List<MyFragmentFunctionEntity> data) {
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
        // The position serves as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        MyFragmentFunctionEntity itemEntity = this.data.get(position);
        // Only a fresh row is inflated and searched for its icon and label; a recycled row returns
        // its holder from the tag.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.my_fragment_function_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.function_icon);
            holder.text = (TextView) convertView.findViewById(R.id.function_tag);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        // getIcon2 supplies a drawable resource id, applied as the view's background rather than
        // its image; a value of 0 clears the background.
        holder.image.setBackgroundResource(itemEntity.getIcon2());
        holder.text.setText(itemEntity.getTag());
        return convertView;
    }
}
