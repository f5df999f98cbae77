/*
 * Binds scenic-spot entities to a compact, recycled row layout, using the same holder-in-tag
 * pattern as the other list adapters. Each bind rebuilds a grade prefix and theme line, a price
 * line with bold or plain styling, and a distance line. Visibility and paint state are reset
 * before the branches that change them, because rows are reused. setTripData keeps a separate,
 * lazily created set of selected positions, checked against the current row count.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GZListScenicEntity;
import com.solrovex.yjsx.entity.RouteDetailDayItemEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.math.BigDecimal;
import java.util.List;

public class ListScenicAdapter4 extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Context context;
    private List<GZListScenicEntity> data;

    private Drawable SELECTED;
    private Drawable UNSELECTED;
    /**
     * -1 unless the three-argument constructor is used.
     */
    private int whichDay = -1;
    private List<RouteDetailDayItemEntity> tripData;
    private android.util.SparseIntArray selectItemData;

    private int COLOR1 = 0;
    private int COLOR2 = 0;

    /**
     * Resolves the price colour and the free-label colour once. Both constructors load the same
     * resources.
     */
    public ListScenicAdapter4(Context context, List<GZListScenicEntity> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;

        SELECTED = context.getResources().getDrawable(R.drawable.route_select);
        UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);

        COLOR1 = context.getResources().getColor(R.color.main_top_price);
        COLOR2 = context.getResources().getColor(R.color.colorPrimary);
    }

    public ListScenicAdapter4(Context context, List<GZListScenicEntity> data, int whichDay) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
        this.whichDay = whichDay;

        SELECTED = context.getResources().getDrawable(R.drawable.route_select);
        UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);

        COLOR1 = context.getResources().getColor(R.color.main_top_price);
        COLOR2 = context.getResources().getColor(R.color.colorPrimary);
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
        ItemHolder holder = null;
        final GZListScenicEntity entity = this.data.get(position);

        if (convertView == null) {
            holder = new ItemHolder();
            // Inflated with no parent, so a new row is built only when the list has none to
            // recycle.
            convertView = inflater.inflate(R.layout.scenic_list_item4, null);
            holder.image = (RoundedImageView) convertView.findViewById(R.id.list_item_img);
            holder.title = (TextView) convertView.findViewById(R.id.list_item_title);
            holder.themeTV = (TextView) convertView.findViewById(R.id.list_item_theme);
            holder.distanceTV = (TextView) convertView.findViewById(R.id.list_item_distance);
            holder.priceTV = (TextView) convertView.findViewById(R.id.list_item_price);
            holder.tempTV = (TextView) convertView.findViewById(R.id.list_item_temp);

            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }


        BitmapUtil.displayImage(context, holder.image, entity.getImage(), BitmapUtil.getDisplayImageOptions2());
        holder.title.setText(entity.getName());

        String grade = entity.getGrade();
        // Grade "3" to "5" gives that many A letters, for example "4" gives "AAAA".
        StringBuffer sb = new StringBuffer();
        // A null grade is treated as empty. Grades other than "3" to
        // "5" leave sb empty.
        switch (grade == null ? "" : grade) {
            case "3":
                sb.append("AAA");
                break;
            case "4":
                sb.append("AAAA");
                break;
            case "5":
                sb.append("AAAAA");
                break;
        }
        String theme = entity.getTheme();
        // Reset to visible because a recycled row may have been hidden for an entity with neither
        // grade nor theme.
        holder.themeTV.setVisibility(View.VISIBLE);
        // The four cases give: theme only gives the theme; grade only gives, say, "AAAA"; both
        // give "AAAA,Lake"; neither hides the view. INVISIBLE keeps its space in the layout.
        if (TextUtils.isEmpty(sb)) {
            if (!TextUtils.isEmpty(theme)) {
                holder.themeTV.setText(sb.append(theme));
            } else {
                holder.themeTV.setVisibility(View.INVISIBLE);
            }
        } else {
            if (!TextUtils.isEmpty(theme)) {
                holder.themeTV.setText(sb.append("," + theme));
            } else {
                holder.themeTV.setText(sb);
            }
        }

        BigDecimal min_price = entity.getMin_price();
        // The colour and suffix visibility are restored first, so a row last used for a free
        // entity does not keep that styling.
        holder.priceTV.setTextColor(COLOR1);
        holder.tempTV.setVisibility(View.VISIBLE);
        if (min_price != null) {
            holder.priceTV.setText("￥" + min_price.toString());
            // Fake bold is set on the TextView's own paint. It stays set across recycling, so
            // every branch sets it explicitly.
            holder.priceTV.getPaint().setFakeBoldText(true);
        } else {
            String temp = entity.getSettlement();
            // Settlement "0" or empty falls through to the fixed label. There the suffix view is
            // GONE and takes no space, and the text is drawn non-bold in COLOR2.
            if (!TextUtils.isEmpty(temp) && !temp.equals("0")) {
                holder.priceTV.getPaint().setFakeBoldText(true);
                holder.priceTV.setText("￥" + entity.getSettlement());
            } else {
                holder.priceTV.setText("暂免票");
                holder.priceTV.getPaint().setFakeBoldText(false);
                holder.tempTV.setVisibility(View.GONE);
                holder.priceTV.setTextColor(COLOR2);
            }
        }

        String business = entity.getBusiness();
        String county = entity.getCounty();
        // Only the formatted distance is shown, after a leading space.
        holder.distanceTV.setText(" " + Util.handleDistance(entity.getDistance()));

        return convertView;
    }

    private class ItemHolder {
        private RoundedImageView image;
        private TextView title;
        private TextView themeTV;
        private TextView distanceTV;
        private TextView priceTV;
        private TextView tempTV;
    }

    /**
     * Positions outside 0 to getCount()-1 are ignored. Selected positions are stored as a key
     * mapped to itself, so selecting the same position twice keeps one entry. Deselecting a
     * position that is not stored changes nothing.
     */
    public void setTripData(int position, boolean isSelected) {
        if (position < 0 || position >= getCount()) return;
        if (selectItemData == null) {
            selectItemData = new android.util.SparseIntArray();
        }
        if (isSelected) {
            selectItemData.put(position, position);
        } else {
            selectItemData.delete(position);
        }
    }
}
