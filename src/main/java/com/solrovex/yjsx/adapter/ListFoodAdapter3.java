/*
 * Shows food entries as list rows and lets the user tick entries to add to a route day. getView
 * fills a recycled row through its ItemHolder and, when an entry allows selection, attaches a
 * click listener that flips the entry's select flag and calls setTripData. setTripData records or
 * removes the row position in selectItemData. getTripData later turns the recorded positions into
 * RouteDetailDayItemEntity objects, but only when a whichDay of 0 or more was passed to the
 * constructor.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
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
import com.solrovex.yjsx.entity.ListCouponBean;
import com.solrovex.yjsx.entity.ListFoodEntity;
import com.solrovex.yjsx.entity.RouteDetailDayItemEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.util.ArrayList;
import java.util.List;

public class ListFoodAdapter3 extends BaseAdapter {
    /**
     * Created once from the context and used to inflate both the row layout and each coupon badge.
     */
    private LayoutInflater inflater = null;

    private Context context;
    private List<ListFoodEntity> data;

    // 添加选择
    private Drawable SELECTED;
    private Drawable UNSELECTED;
    /**
     * getTripData treats any negative value as unset and returns an empty list, so selections made
     * through the two-argument constructor never become trip items.
     */
    private int whichDay = -1;  // 如果存在这个变量，就是来自线路规划的附近,-1为未设置
    /**
     * Maps a selected position to that same position; ascending key order keeps getTripData's
     * output sorted by row.
     */
    private SparseIntArray selectItemData;
    /**
     * Reused by every getTripData call, so a list returned earlier is cleared and refilled by the
     * next call.
     */
    private List<RouteDetailDayItemEntity> tripData;

    public ListFoodAdapter3(Context context, List<ListFoodEntity> data) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;

        SELECTED = context.getResources().getDrawable(R.drawable.route_select);
        UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);
    }

    public ListFoodAdapter3(Context context, List<ListFoodEntity> data, int whichDay) {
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
        // The id is just the row index, so it changes whenever data is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListFoodEntity info = data.get(position);
        final ItemHolder holder;
        View view = convertView;

        // A null convertView means a new row is inflated and its child views are looked up once
        // and stored as its tag; a recycled row reuses the stored holder.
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
        BitmapUtil.displayImage(context, holder.image, info.getS_PIC(), BitmapUtil.getDisplayImageOptions2());

        //推荐
        int recomend = info.getRecomend();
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

        // Values outside 1..3 match no case, so without this a recycled row could keep the badge
        // it showed for an earlier entry; for example 5 ends up hidden.
        if (recomend < 1 || recomend > 3) holder.recommend.setVisibility(View.GONE);

        // 可选择时显示选择按钮
        if(info.isShow()) {
            holder.select.setVisibility(View.VISIBLE);
            // The icon is set from the entity's stored flag on every bind, so a recycled row never
            // keeps another entry's selection state.
            if(info.isSelect()){
                holder.select.setBackground(SELECTED);
            }else {
                holder.select.setBackground(UNSELECTED);
            }
            // A fresh listener bound to this position replaces the one left by the row's earlier
            // entry.
            setListener(holder.select, position);
        }else {
            holder.select.setVisibility(View.GONE);
            // Removing the listener stops a hidden, recycled button from still toggling the entry
            // it was last bound to.
            holder.select.setOnClickListener(null);
        }

        holder.title.setText(info.getS_NAME());
        float score = info.getSCORE();
        holder.scoreT.setText(score + "分");
        String address = info.getADDRESS();
        holder.text2.setText(address);
        String p = String.valueOf(info.getSALEPRICE());
        holder.lpriceT.setText("￥" + p);
        String p2 = String.valueOf(info.getPRICE());
        holder.hpriceT.setText("门店价" + p2 + "/人");
        // setFlags replaces all paint flags, so only strike-through and anti-aliasing stay on the
        // original-price text.
        holder.hpriceT.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 删除线
        String distance = String.valueOf(info.getDISTANCE());
        distance = Util.handle2D(distance);
        holder.distanceT.setText("  " + distance + "公里");

        //团购
        List<ListCouponBean> coupon = info.getCOUPON();
        if (coupon != null && coupon.size() > 0) {
            // Recycled rows still hold the badges of their earlier entry, so the container is
            // emptied before one badge is added per coupon.
            holder.linearLayout.removeAllViews();
            for (int i = 0; i < coupon.size(); i++) {
                View v = inflater.inflate(R.layout.list_all_coupon_item_gz, null);
                ImageView m = (ImageView) v.findViewById(R.id.list_image);
                holder.linearLayout.addView(v);
            }
        } else {
            // With no coupons the container is still emptied, so a recycled row shows no stale
            // badges.
            holder.linearLayout.removeAllViews();
        }
        return view;
    }

    /**
     * The listener reads data.get(position) at click time, so it acts on whatever entity sits at
     * that index when the user taps.
     */
    private void setListener(ImageView select, final int position){
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListFoodEntity entity = data.get(position);
                boolean flag = entity.isSelect();
                // Both branches invert the stored flag, update the icon right away and mirror the
                // new state into selectItemData.
                if(flag){
                    // 已经被选择了，取消选择
                    entity.setSelect(!flag);
                    select.setBackground(UNSELECTED);
                    setTripData(position, false);
                }else {
                    // 未被选择，选择
                    entity.setSelect(!flag);
                    select.setBackground(SELECTED);
                    setTripData(position, true);
                }
            }
        });
    }


    public List<RouteDetailDayItemEntity> getTripData(){
        if(tripData == null) tripData = new ArrayList<>();
        tripData.clear();
        if(whichDay < 0) return tripData; // 无效

        if(selectItemData == null) return tripData;

        // Positions are read in ascending key order, so DAYS comes from the item's rank among the
        // selections and not from whichDay; selecting rows 5 and 2 gives row 2 DAYS 1 and row 5
        // DAYS 2.
        for(int i = 0; i < selectItemData.size() && data != null; ++i){
            int position = selectItemData.valueAt(i);
            // Positions that fall outside the list are skipped, for example after data has shrunk
            // since they were recorded.
            if(position < 0 || position >= data.size()) continue; // 无效

            ListFoodEntity entity = data.get(position);
                RouteDetailDayItemEntity info = new RouteDetailDayItemEntity();
                info.setS_ID(entity.getS_ID());
                info.setArea_code("");
                info.setDAYS(i + 1);
                info.setS_NAME(entity.getS_NAME());
                info.setTYPE("4"); // 美食
            tripData.add(info);
            }

        return tripData;
    }

    public void setTripData(int position, boolean check){
        // Out-of-range positions are ignored, and the array is only created on the first valid
        // call.
        if(position < 0 || position >= getCount()) return;
        if(selectItemData == null) selectItemData = new SparseIntArray();
        if(check){
            // Putting the same position twice only overwrites the entry, and deleting a position
            // that is not there changes nothing.
            selectItemData.put(position, position);
        }else {
            selectItemData.delete(position);
        }
        Log.i("TestTest", "setTripData: data=" +  selectItemData.toString());
    }

    /**
     * Holds a row's child views so that rebinding does not repeat findViewById.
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
