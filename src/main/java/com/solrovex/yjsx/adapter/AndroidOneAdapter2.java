/*
 * Shows a list of strings in single text rows, each carrying the same left-hand icon and text
 * colour. The constructor resolves both resources once. getView reuses recycled rows through a
 * tagged holder, then sets the icon, text and colour on every bind.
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

import java.util.List;

/**
 * 文字列表
 */

public class AndroidOneAdapter2 extends BaseAdapter {
    private LayoutInflater inflater = null;// 布局管理类
    private Context context;
    private List<String> data;// 展示的数据
    private Drawable drawable;
    private int color;

    /**
     * 构造函数
     *
     * @param context            上下文
     * @param dataFromServer     展示的数据
     * @param drawableResourceId 左侧图片
     * @param colorResourceId    文字颜色
     */
    public AndroidOneAdapter2(Context context, List<String> dataFromServer, int drawableResourceId, int colorResourceId) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = dataFromServer;
        // Resolved once and shared by every row, so all rows draw the same Drawable object.
        drawable = context.getResources().getDrawable(drawableResourceId);
        // Stored as a resolved colour value, not a resource id, so setTextColor can take it
        // directly.
        this.color = context.getResources().getColor(colorResourceId);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final String item = this.data.get(position);
        ItemHolder holder = null;
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.android_one_text_item2,
                    null);

            holder.text = (TextView) convertView
                    .findViewById(R.id.list_item_text);

            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        // 设置左侧图片
        holder.text.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // The leading space separates the text from the icon; for example "Park" displays as "
        // Park".
        holder.text.setText(" " + item);
        // Reapplied on every bind so a recycled row shows the chosen colour whatever it showed
        // before.
        holder.text.setTextColor(color);
        return convertView;
    }

    private class ItemHolder {
        private TextView text;
    }
}
