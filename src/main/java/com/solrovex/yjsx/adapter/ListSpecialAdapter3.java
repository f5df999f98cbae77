/*
 * Binds ListSpecialEntityGZ records to rows inflated from special_list_item3, showing each
 * product's picture, name, lowest price, struck-through store price and sold count. A row is
 * inflated only when no recycled row is given, and its children are cached in an ItemHolder kept
 * as the row's tag. getView on a recycled row therefore only rebinds data, and getCount and
 * getItem read the constructor's list directly.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListSpecialEntityGZ;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class ListSpecialAdapter3 extends BaseAdapter {
    private Context context = null;

    private LayoutInflater inflater = null;

    private List<ListSpecialEntityGZ> data;

    private class ItemHolder {
        private ImageView image;
        private ImageView recommend;
        private TextView title;
        private TextView countT;
        private TextView lpriceT;
        private TextView hpriceT;
    }

    public ListSpecialAdapter3(Context ctx, List<ListSpecialEntityGZ> data) {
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
        ListSpecialEntityGZ itemEntity = this.data.get(position);
        // Inflate and look up children only for a fresh row; a recycled row already carries its
        // holder in the tag.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.special_list_item3, null);
            holder.image = (ImageView) convertView.findViewById(R.id.list_item_img);
            holder.recommend = (ImageView) convertView.findViewById(R.id.list_item_img2);
            holder.title = (TextView) convertView.findViewById(R.id.list_item_text1);
            holder.lpriceT = (TextView) convertView.findViewById(R.id.list_item_text3);
            holder.hpriceT = (TextView) convertView.findViewById(R.id.list_item_text4);
            holder.countT = (TextView) convertView.findViewById(R.id.list_item_text5);

            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        BitmapUtil.displayImage(context, holder.image, itemEntity.getPro_pic(), BitmapUtil.getDisplayImageOptions2());


        holder.title.setText(itemEntity.getPro_name());


        // The lowest price is prefixed with ￥, e.g. 58 shows as "￥58".
        holder.lpriceT.setText("￥" + itemEntity.getMinPrice());
        holder.hpriceT.setText("门店价：￥" + itemEntity.getStore_price());
        // setFlags overwrites all paint flags with strike-through and anti-aliasing, so the store
        // price (门店价) appears crossed out.
        holder.hpriceT.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The sold count is appended after "已售：", e.g. 120 shows as "已售：120".
        holder.countT.setText("已售："+itemEntity.getAllSaleNum());

        return convertView;
    }
}
