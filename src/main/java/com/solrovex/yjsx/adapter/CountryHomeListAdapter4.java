/*
 * Binds CountryHomeLineEntity records to country_home_item5 rows with an image, a title, a row of
 * two badge icons, a description, a price, a struck-through store price and a sold count. The
 * badge row is rebuilt on every bind: the container is emptied and two new ImageViews, logo_reduce
 * and then logo_coupon, are added whatever the item holds. Other child views are found once per
 * new row and cached in an ItemHolder on the view's tag.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.CountryHomeLineEntity;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class CountryHomeListAdapter4 extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater = null;

    private List<CountryHomeLineEntity> data = null;

    public CountryHomeListAdapter4(Context context, List<CountryHomeLineEntity> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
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
        // The position stands in as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        CountryHomeLineEntity item = data.get(position);
        // Inflation and lookups happen only for a row that is not recycled.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.country_home_item5, null);
            holder.image = (ImageView) convertView.findViewById(R.id.list_item_img);
            holder.titleT = (TextView) convertView.findViewById(R.id.list_item_tv1);
            holder.container = (LinearLayout) convertView.findViewById(R.id.list_item_linearlayout);
            holder.contentT = (TextView) convertView.findViewById(R.id.list_item_tv3);
            holder.lpriceT = (TextView) convertView.findViewById(R.id.list_item_tv2);
            holder.hpriceT = (TextView) convertView.findViewById(R.id.list_item_tv4);
            holder.countT = (TextView) convertView.findViewById(R.id.list_item_tv5);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        BitmapUtil.displayImage(context, holder.image, item.getImage(), BitmapUtil.getDisplayImageOptions2());
        holder.titleT.setText(item.getTitle());

        // Emptying the container first keeps a recycled row at exactly two badges instead of
        // adding two more on each rebind.
        holder.container.removeAllViews();
        ImageView img1 = new ImageView(context);
        img1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Pixel size of margin_4dp, read on each bind and used as the right padding of both badges
        // to space them apart.
        int margin = context.getResources().getDimensionPixelSize(R.dimen.margin_4dp);
        img1.setPadding(0, 0, margin, 0);
        img1.setImageResource(R.drawable.logo_reduce);

        ImageView img2 = new ImageView(context);
        img2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        img2.setPadding(0, 0, margin, 0);
        img2.setImageResource(R.drawable.logo_coupon);
        holder.container.addView(img1);
        holder.container.addView(img2);

        holder.contentT.setText(item.getDes());
        // lprice is the main price; hprice is labelled as the store price and struck through
        // below.
        holder.lpriceT.setText("￥" + item.getLprice());
        holder.hpriceT.setText("门店价￥" + item.getHprice());
        // OR-ing STRIKE_THRU_TEXT_FLAG into the current flags keeps the existing ones such as
        // anti-aliasing; every row sets it, so reused rows all look the same.
        holder.hpriceT.getPaint().setAntiAlias(true);
        holder.hpriceT.getPaint().setFlags(holder.hpriceT.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);// 设置中划线并加清晰
        // The sold count is shown after the 已售 label.
        holder.countT.setText("已售" + item.getCount());

        return convertView;
    }

    /**
     * Cached child views of one row; container holds the badge icons.
     */
    private class ItemHolder {
        private TextView hpriceT;
        private TextView countT;
        private TextView lpriceT;
        private TextView contentT;
        private LinearLayout container;
        private TextView titleT;
        private ImageView image;
    }

}
