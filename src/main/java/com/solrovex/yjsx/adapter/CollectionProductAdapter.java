/*
 * Shows saved products with image, name, price and sold count, plus a selection mark used in edit
 * mode. Each item's own edit and selected flags decide whether the mark is visible and how it
 * looks. Tapping the mark flips the item's selected flag, redraws the list and reports the new
 * state to the optional listener. Rows are reused through a tagged holder.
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
import com.solrovex.yjsx.entity.CollectionProductEntity;
import com.solrovex.yjsx.ui.myself.CollectionListActivity;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

/**
 * 收藏的产品列表
 *
 */

public class CollectionProductAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;// 布局管理类
    private Context context;
    private List<CollectionProductEntity> data;// 展示的数据
    /**
     * May be null; taps still toggle selection but are not reported.
     */
    private CollectionListActivity.MInterface listener;

    /**
     * 构造函数
     *
     * @param context            上下文
     * @param dataFromServer     展示的数据
     */
    public CollectionProductAdapter(Context context, List<CollectionProductEntity> dataFromServer,
                                    CollectionListActivity.MInterface listener) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = dataFromServer;
        this.listener = listener;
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
        final CollectionProductEntity item = this.data.get(position);
        ItemHolder holder = null;
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.collection_list_item,
                    null);
            holder.image2 = (ImageView) convertView.findViewById(R.id.item_route_rcm_dest_bg);
            holder.text1 = (TextView) convertView.findViewById(R.id.order_item_tv2);
            holder.text2 = (TextView) convertView.findViewById(R.id.order_item_tv4);
            holder.text3 = (TextView) convertView.findViewById(R.id.order_item_tv6);
            holder.image = (ImageView) convertView.findViewById(R.id.select);

            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        // Loaded on every bind so a reused row shows this item's image.
        BitmapUtil.displayImage(context, holder.image2, item.getIMAGE(), BitmapUtil.getDisplayImageOptions2());
        holder.text1.setText(item.getPRO_NAME());
        // Price and count are appended to fixed prefixes; a sale price of 99 shows as ￥99.
        holder.text2.setText("￥" + item.getSALE_PRICE());
        holder.text3.setText("已售：" + item.getSold());
        if (item.isEdit()) {
            holder.image.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space, so the row layout does not shift when edit mode
            // toggles.
            holder.image.setVisibility(View.INVISIBLE);
        }
        if (item.isSelected()) {
            // Selection is shown through the background. Both branches must set it, or a recycled
            // row keeps another item's look.
            holder.image.setBackgroundResource(R.drawable.selected3s);
        } else {
            holder.image.setBackgroundResource(R.drawable.selected3n);
        }
        // 监听
        setListener(holder.image, item);
        return convertView;
    }

    /**
     * Called on every bind, replacing the listener the recycled view had, so a tap always targets
     * the item now shown.
     */
    private void setListener(final ImageView select, final CollectionProductEntity item) {
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: an unselected item becomes selected, notifyDataSetChanged redraws it
                // with selected3s, and the listener gets true.
                item.setSelected(!item.isSelected());
                notifyDataSetChanged();
                if (listener != null) {
                    listener.setSelected(item.isSelected());
                }
            }
        });
    }

    private class ItemHolder {
        private ImageView image2, image;
        private TextView text1, text2, text3;
    }
}
