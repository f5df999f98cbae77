/*
 * Shows a list of TagEntity items as text tags whose look depends on each tag's selected flag:
 * selected tags get the green_corner_bg2 background and the color_06c1ae text color, others
 * c777_corner_bg and color_777. The two colors and two drawables are loaded once in the
 * constructor and reused for every row. Nothing in this adapter changes the selected flag; it only
 * reads it when a row is bound.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.TagEntity;

import java.util.List;

public class CommentTagAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater = null;

    private List<TagEntity> data = null;

    /**
     * Loaded once; the same two Drawable objects are set on every selected or unselected row.
     */
    private Drawable DRAWABLEN;
    private Drawable DRAWABLES;

    private int COLORN = 0;
    private int COLORS = 0;

    public CommentTagAdapter(Context context, List<TagEntity> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
        // Resolved up front so that getView only assigns ready values instead of reading resources
        // on each bind.
        COLORN = context.getResources().getColor(R.color.color_777);
        COLORS = context.getResources().getColor(R.color.color_06c1ae);
        DRAWABLEN = context.getResources().getDrawable(R.drawable.c777_corner_bg);
        DRAWABLES = context.getResources().getDrawable(R.drawable.green_corner_bg2);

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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        TagEntity item = data.get(position);
        // Inflates a row and caches its TextView in the view's tag only when there is no recycled
        // view to reuse.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.comment_tag_item, null);
            holder.text = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        holder.text.setText(item.getTag_name());

        // Each branch sets both background and text color, so a recycled row never keeps the style
        // of the tag it showed before.
        if (item.isSelected()) {
            holder.text.setBackground(DRAWABLES);
            holder.text.setTextColor(COLORS);
        } else {
            holder.text.setBackground(DRAWABLEN);
            holder.text.setTextColor(COLORN);
        }
        return convertView;
    }

    private class ItemHolder {
        // 用到控件声明
        private TextView text;
    }

}
