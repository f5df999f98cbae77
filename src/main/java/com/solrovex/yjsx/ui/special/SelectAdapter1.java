/*
 * Renders each SpecialStandardBean1 as a single text cell with its pro_name, drawn as a rounded
 * outline whose stroke and text color mark whether the item is selected. The constructor builds
 * the two outline drawables once, and getView picks one per cell from the bean's isSelected flag.
 * Selection state lives in the beans, so whoever changes it must notify the adapter to redraw.
 */
package com.solrovex.yjsx.ui.special;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.ui.special.bean.SpecialStandardBean1;

import java.util.List;

public class SelectAdapter1 extends BaseAdapter {

    private LayoutInflater inflater = null;
    private Context context;

    private GradientDrawable d1;
    private int color1;//选中
    private GradientDrawable d2;
    private int color2;//未选中

    private List<SpecialStandardBean1> data;


    public SelectAdapter1(Context context, List<SpecialStandardBean1> data) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;

        // mutate() gives each copy its own drawable state, so giving d1 an orange 1-pixel stroke
        // changes neither d2 nor other users of the same shape resource.
        d1 = (GradientDrawable) context.getResources().getDrawable(R.drawable.all_corner_shape).mutate();
        color1 = context.getResources().getColor(R.color.color_ff6600);
        d1.setStroke(1, color1);

        d2 = (GradientDrawable) context.getResources().getDrawable(R.drawable.all_corner_shape).mutate();
        color2 = context.getResources().getColor(R.color.color_555);
        d2.setStroke(1, color2);
    }

    @Override
    public int getCount() {
        // The list is kept by reference, so changes made by the caller show up after
        // notifyDataSetChanged.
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
        ItemHolder ih = null;
        final SpecialStandardBean1 entity = data.get(position);
        // Inflates a row only when there is no recycled view, and caches its TextView in a holder
        // kept as the view's tag.
        if (convertView == null) {
            ih = new ItemHolder();
            convertView = inflater.inflate(R.layout.android_one_text_item, null);
            ih.text = ((TextView) convertView.findViewById(R.id.list_item_text));
            convertView.setTag(ih);
        } else {
            ih = (ItemHolder) convertView.getTag();
        }

        ih.text.setText(entity.getPro_name());
        // Both branches set the background and the color, because a recycled view still carries
        // the style of the item it last showed.
        if (entity.isSelected()) {
            ih.text.setBackground(d1);
            ih.text.setTextColor(color1);
        } else {
            ih.text.setBackground(d2);
            ih.text.setTextColor(color2);
        }
        return convertView;
    }

    private class ItemHolder {
        private TextView text;
    }
}
