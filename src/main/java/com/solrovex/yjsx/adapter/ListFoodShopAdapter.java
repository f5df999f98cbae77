/*
 * Shows food shop entries in the same row layout as the food list, filling each recycled row
 * through an ItemHolder. Each bind fills in the shop name, grade, a location line chosen from
 * business area, county or address, a price, a distance in km and a row of activity badges.
 * setTripData keeps a SparseIntArray of chosen positions, and whichDay marks whether the adapter
 * came from the route-planning flow (-1 when not set).
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListFoodShopEntity;
import com.solrovex.yjsx.entity.RouteDetailDayItemEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.math.BigDecimal;
import java.util.List;

public class ListFoodShopAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;

    private Context context;
    private List<ListFoodShopEntity> data;

    // 添加选择
    private Drawable SELECTED;
    private Drawable UNSELECTED;
    private int whichDay = -1;  // 如果存在这个变量，就是来自线路规划的附近,-1为未设置
    /**
     * Maps a chosen position to itself, so setTripData can delete an entry by its position.
     */
    private SparseIntArray selectItemData;
    private List<RouteDetailDayItemEntity> tripData;

    public ListFoodShopAdapter(Context context, List<ListFoodShopEntity> data) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;

        SELECTED = context.getResources().getDrawable(R.drawable.route_select);
        UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);
    }

    public ListFoodShopAdapter(Context context, List<ListFoodShopEntity> data, int whichDay) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
        this.whichDay = whichDay;

        SELECTED = context.getResources().getDrawable(R.drawable.route_select);
        UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListFoodShopEntity info = data.get(position);
        final ItemHolder holder;
        View view = convertView;

        // New rows are inflated and their child views cached in an ItemHolder tag; recycled rows
        // reuse that holder.
        if (view == null) {
            holder = new ItemHolder();
            view = inflater.inflate(R.layout.food_list_item3, null);
            holder.image = (RoundedImageView) view.findViewById(R.id.item_route_rcm_dest_bg);
            holder.recommend = (ImageView) view.findViewById(R.id.list_item_img2);
            holder.select = (ImageView) view.findViewById(R.id.list_item_img3);
            holder.title = (TextView) view.findViewById(R.id.list_item_title);
            holder.linearLayout = (LinearLayout) view.findViewById(R.id.mlinearlayout1);
            holder.scoreT = (TextView) view.findViewById(R.id.list_item_tv2);
            holder.text2 = (TextView) view.findViewById(R.id.list_item_tv3);
            holder.lpriceT = (TextView) view.findViewById(R.id.list_item_tv4);
            holder.hpriceT = (TextView) view.findViewById(R.id.list_item_tv6);
            holder.distanceT = (TextView) view.findViewById(R.id.list_item_tv7);
            view.setTag(holder);
        } else {
            holder = (ItemHolder) view.getTag();
        }
        BitmapUtil.displayImage(context, holder.image, info.getUrl(), BitmapUtil.getDisplayImageOptions2());

        //推荐
        int recomend = 0;
        switch (recomend) {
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
        }

        // Runs after the switch on every bind, so the recommend badge is never visible for shop
        // rows.
        holder.recommend.setVisibility(View.GONE);

        holder.title.setText(info.getName());
        float score = info.getGrade();
        holder.scoreT.setText(score + "分");
        String business = info.getBusiness();
        String county = info.getCounty();
        // The location line prefers business, then county, then address; for example an empty
        // business and county "X" shows "X".
        if(TextUtils.isEmpty(business)){
            if(TextUtils.isEmpty(county)){
                holder.text2.setText(info.getAddress());
            }else {
                holder.text2.setText(county);
            }
        }else {
            holder.text2.setText(business);
        }

        BigDecimal price = info.getMin_price();
        // A non-null min_price is shown through BigDecimal.toString; otherwise consume is shown.
        if(price != null){
            holder.lpriceT.setText("￥" + price.toString());
        } else {
            holder.lpriceT.setText("￥" + info.getConsume());
        }

        // The original-price field is blanked on every bind, so recycled rows do not keep an
        // earlier shop's text.
        holder.hpriceT.setText("");
        holder.hpriceT.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 删除线
        // Distance is divided by 1000 before formatting, so a value of 1530 becomes 1.53 and is
        // shown with a "km" suffix.
        float d = info.getDistance() / 1000.0f;
        holder.distanceT.setText("  " + Util.handleTwoFloat(d) + "km");

        // 活动
        String avtivity_type = info.getAvtivity_type();
        // The badge container is emptied and hidden first, so rows with no activity show nothing
        // left over from recycling.
        holder.linearLayout.removeAllViews();
        holder.linearLayout.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(avtivity_type)) {
            // Codes are comma-separated; "1" gets the reduce logo and "2" the coupon logo, and any
            // other code still adds a badge with no background. A string of only commas splits
            // into an empty array, so the container stays hidden.
            String []strings = avtivity_type.split(",");
            if (strings.length > 0) {
                for (int i = 0; i < strings.length; i++) {
                    View v = inflater.inflate(R.layout.list_all_coupon_item_gz, null);
                    ImageView m = (ImageView) v.findViewById(R.id.list_image);
                    String type = strings[i];
                    switch (type){
                        case "1":
                            m.setBackgroundResource(R.drawable.logo_reduce);
                            break;
                        case "2":
                            m.setBackgroundResource(R.drawable.logo_coupon);
                            break;
                    }
                    holder.linearLayout.addView(v);
                }

                holder.linearLayout.setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

    public void setTripData(int position, boolean check){
        // Positions outside the list are ignored, and the array is created lazily on the first
        // valid call.
        if(position < 0 || position >= getCount()) return;
        if(selectItemData == null) selectItemData = new SparseIntArray();
        if(check){
            selectItemData.put(position, position);
        }else {
            selectItemData.delete(position);
        }
        Log.i("TestTest", "setTripData: data=" +  selectItemData.toString());
    }

    /**
     * Holds the row's child views so rebinding a recycled row does not repeat findViewById.
     */
    private class ItemHolder {
            private RoundedImageView image;
            private ImageView recommend;
            private ImageView select;
            private TextView title;
            private LinearLayout linearLayout;
            private TextView scoreT;
            private TextView text2;
            private TextView lpriceT;
            private TextView hpriceT;
            private TextView distanceT;
    }
}
