/*
 * Binds a list of scenic-spot entities to recycled Android list rows. getView inflates the row
 * layout only when no view is handed back for reuse, and keeps that row's child views in an
 * ItemHolder stored as the view's tag. On every call it then rewrites the image, title,
 * grade-and-theme line, score, price and location line from the entity at that position. Rows are
 * reused, so the price colour and the suffix view's visibility are reset before the price branches
 * change them. Colours and drawables are looked up once in the constructors, not on each bind.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GZListScenicEntity;
import com.solrovex.yjsx.entity.RouteDetailDayItemEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.math.BigDecimal;
import java.util.List;

public class ListScenicAdapter3 extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Context context;
    private List<GZListScenicEntity> data;

    private Drawable SELECTED;
    private Drawable UNSELECTED;
    /**
     * Stays -1 unless the three-argument constructor supplies a day index.
     */
    private int whichDay = -1;
    private List<RouteDetailDayItemEntity> tripData;
    private android.util.SparseIntArray selectItemData;

    /**
     * COLOR1 is the normal price text colour. COLOR2 replaces it only when a row shows the
     * free-entry label.
     */
    private int COLOR1 = 0;
    private int COLOR2 = 0;

    /**
     * Reads each colour once here so that binding a row does no resource lookups. The two
     * constructors differ only in whether whichDay is set.
     */
    public ListScenicAdapter3(Context context, List<GZListScenicEntity> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;

        SELECTED = context.getResources().getDrawable(R.drawable.route_select);
        UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);

        COLOR1 = context.getResources().getColor(R.color.color_ff6600);
        COLOR2 = context.getResources().getColor(R.color.color_21c9ba);
    }

    public ListScenicAdapter3(Context context, List<GZListScenicEntity> data, int whichDay) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
        this.whichDay = whichDay;

        SELECTED = context.getResources().getDrawable(R.drawable.route_select);
        UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);

        COLOR1 = context.getResources().getColor(R.color.color_ff6600);
        COLOR2 = context.getResources().getColor(R.color.color_21c9ba);
    }

    @Override
    public int getCount() {
        // The list passed to the constructor is used directly, not copied, and must be non-null.
        // Adding to it and then calling notifyDataSetChanged changes the row count.
        return this.data.size();
    }

    @Override
    public Object getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids move when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        final GZListScenicEntity entity = this.data.get(position);

        // A null convertView means the list has no row to recycle. The holder built here saves
        // repeated findViewById calls on later binds of the same view.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = this.inflater.inflate(R.layout.scenic_list_item3, null);

            holder.image = (RoundedImageView) convertView.findViewById(R.id.list_item_img);
            holder.recommend = (ImageView) convertView.findViewById(R.id.list_item_img2);
            holder.select = (ImageView) convertView.findViewById(R.id.list_item_img3);
            holder.title = (TextView) convertView.findViewById(R.id.list_item_title);
            holder.linearLayout = (LinearLayout) convertView.findViewById(R.id.mlinearlayout1);
            holder.scoreT = (TextView) convertView.findViewById(R.id.list_item_tv2);
            holder.text2 = (TextView) convertView.findViewById(R.id.list_item_tv3);
            holder.tagT = (TextView) convertView.findViewById(R.id.list_item_tag);
            holder.lpriceT = (TextView) convertView.findViewById(R.id.list_item_tv4);
            holder.tempTV = (TextView) convertView.findViewById(R.id.list_item_tv5);
            holder.hpriceT = (TextView) convertView.findViewById(R.id.list_item_tv6);
            holder.distanceT = (TextView) convertView.findViewById(R.id.list_item_tv7);

            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        // Loaded asynchronously through BitmapUtil with the shared display options, into the
        // rounded image view.
        BitmapUtil.displayImage(this.context, holder.image, entity.getImage(), BitmapUtil.getDisplayImageOptions2());
        switch (0) {
            case 0:
                holder.recommend.setVisibility(View.GONE);
                break;
            case 1:
                holder.recommend.setBackgroundResource(R.drawable.near_recommend1);
                holder.recommend.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.recommend.setBackgroundResource(R.drawable.near_recommend2);
                holder.recommend.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.recommend.setBackgroundResource(R.drawable.near_recommend3);
                holder.recommend.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Whatever the switch above did, the recommendation badge ends hidden on every row.
        holder.recommend.setVisibility(View.GONE);
        holder.title.setText(entity.getName());
        // Grades "3", "4" and "5" put that many A letters and a comma before the theme. For
        // example, grade "4" with theme "Lake" gives "AAAA,Lake". Any other grade shows the theme
        // alone. A null grade is treated as empty.
        switch (entity.getGrade() == null ? "" : entity.getGrade()) {
            case "3":
                holder.text2.setText("AAA," + entity.getTheme());
                break;
            case "4":
                holder.text2.setText("AAAA," + entity.getTheme());
                break;
            case "5":
                holder.text2.setText("AAAAA," + entity.getTheme());
                break;
            default:
                holder.text2.setText(entity.getTheme());
                break;
        }
        float score = entity.getScore();
        // The float goes through string concatenation, so a score of 4.5f shows as "4.5" and 4f as
        // "4.0", each followed by a one-character suffix.
        holder.scoreT.setText(score + "分");

        BigDecimal min_price = entity.getMin_price();
        // A recycled row may still carry the free-label colour and the hidden suffix from an
        // earlier entity, so both are restored before the branches below.
        holder.lpriceT.setTextColor(COLOR1);
        holder.tempTV.setVisibility(View.VISIBLE);
        // The price comes first from min_price, for example a BigDecimal of 35.50 shows as
        // "￥35.50". Next comes the settlement string. If neither gives a price, the fixed label is
        // shown in COLOR2 and the suffix view is hidden but still takes up its space.
        if (min_price != null) {
            holder.lpriceT.setText("￥" + min_price.toString());
        } else {
            String temp = entity.getSettlement();
            // A settlement of "0" counts the same as a missing one, so the row shows the fixed
            // label and not "￥0".
            if (!TextUtils.isEmpty(temp) && !temp.equals("0")) {
                holder.lpriceT.setText("￥" + entity.getSettlement());
            } else {
                holder.lpriceT.setText("暂免票");
                holder.lpriceT.setTextColor(COLOR2);
                holder.tempTV.setVisibility(View.INVISIBLE);
            }
        }

        // The second price view is emptied on every bind. setFlags replaces the paint's whole flag
        // set with strike-through and anti-aliasing, so any text put here later is drawn struck
        // through.
        holder.hpriceT.setText("");
        holder.hpriceT.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        String business = entity.getBusiness();
        String county = entity.getCounty();
        // The place name is the business area if set, else the county, else a fixed region name.
        // Each is followed by " | " and the entity's distance after Util.handleDistance. For
        // example, county "X" with no business gives "X | " plus the formatted distance.
        if (TextUtils.isEmpty(business)) {
            if (TextUtils.isEmpty(county))
                holder.distanceT.setText("贵州 | " + Util.handleDistance(entity.getDistance()));
            else
                holder.distanceT.setText(county + " | " + Util.handleDistance(entity.getDistance()));
        } else {
            holder.distanceT.setText(business + " | " + Util.handleDistance(entity.getDistance()));
        }

        return convertView;
    }

    private class ItemHolder {
        private RoundedImageView image;
        private ImageView recommend;
        private ImageView select;
        private TextView title;
        private LinearLayout linearLayout;
        private TextView scoreT;
        private TextView text2;
        private TextView tagT;
        private TextView lpriceT;
        private TextView tempTV;
        private TextView hpriceT;
        private TextView distanceT;
    }
}
