/*
 * Backs an expandable hotel room list: each group row is a GZHotelRoomEntity showing its first
 * picture, name, a size/bed/floor/WiFi summary and the lowest rate, and each child row is one of
 * that room's GZHotelProductEntity offers. The order button on a child starts the login screen
 * when MyApplication.userBean is null, and otherwise starts SubmitHotelOrder2 with a
 * ProductDetailEntity. That entity combines the hotel id, hotel name and dates stored by setValues
 * with the chosen product and room. setValues should therefore be called before any order button
 * is tapped, and updateItems replaces the rooms in place.
 */
package com.solrovex.yjsx.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GZHotelDailyPriceEntity;
import com.solrovex.yjsx.entity.GZHotelDrrRuleEntity;
import com.solrovex.yjsx.entity.GZHotelProductEntity;
import com.solrovex.yjsx.entity.GZHotelRoomEntity;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.ui.order.SubmitHotelOrder2;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RoomAdapter extends BaseExpandableListAdapter {

    private List<GZHotelRoomEntity> data;

    /**
     * Default to empty strings until setValues runs; mInDate and mOutDate stay null until then and
     * are passed to the order screen unchanged.
     */
    private String hotel_id = "";
    private String hotel_name = "";

    private Date mInDate, mOutDate;

    /**
     * Stores only values read later when an order button is tapped, so it does not refresh any
     * rows.
     */
    public void setValues(String hotel_id, String hotel_name, Date mInDate, Date mOutDate) {
        this.hotel_id = hotel_id;
        this.hotel_name = hotel_name;

        this.mInDate = mInDate;
        this.mOutDate = mOutDate;
    }


    public RoomAdapter(List<GZHotelRoomEntity> data) {
        // A null list becomes an empty ArrayList, so the counts start at zero and updateItems can
        // clear and fill it.
        this.data = (data == null ? new ArrayList<GZHotelRoomEntity>() : data);
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<GZHotelProductEntity> temp = data.get(groupPosition).getProducts();
        // Rooms whose product list is null show no children.
        return temp != null ? temp.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getProducts().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder = null;
        GZHotelRoomEntity entity = data.get(groupPosition);
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_hotel_room_group, parent, false);
            holder.ivRoom = (ImageView) convertView.findViewById(R.id.item_details_room_group_image);
            holder.tvName = (TextView) convertView.findViewById(R.id.item_details_room_group_name);
            holder.tvDesc = (TextView) convertView.findViewById(R.id.item_details_room_group_desc);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.item_details_room_group_price);
            holder.ivIndicator = (ImageView) convertView.findViewById(R.id.item_details_room_group_indicator);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        // The indicator image is set on every bind, because a recycled row may come from a group
        // in the other state.
        if (isExpanded) {
            holder.ivIndicator.setImageResource(R.drawable.home_choice_city);
        } else {
            holder.ivIndicator.setImageResource(R.drawable.group_indicator_right);
        }
        List<String> imgUrl = entity.getImgUrl();
        String url = "";
        // Only the first picture URL is used; a null or empty list leaves url as an empty string,
        // which is still passed to the loader.
        if (imgUrl != null) {
            if (imgUrl.size() > 0) {
                url = imgUrl.get(0);
            }
        }
        BitmapUtil.displayImage(parent.getContext(), holder.ivRoom, url);

        MyTextUtils.setName(holder.tvName, entity.getName());
        String desc = "";
        String a = "";
        // Each non-empty field adds its value plus a unit; for example area "25", bed "1.8", floor
        // "3" and wifi "免费" give "25㎡ 1.8m 3层 免费WiFi". Empty fields are left out with their unit.
        if (!TextUtils.isEmpty(entity.getArea())) {
            a = entity.getArea() + "㎡ ";
            desc = desc + a;
        }
        if (!TextUtils.isEmpty(entity.getBedSize())) {
            a = entity.getBedSize() + "m ";
            desc = desc + a;
        }
        if (!TextUtils.isEmpty(entity.getFloor())) {
            a = entity.getFloor() + "层 ";
            desc = desc + a;
        }
        if (!TextUtils.isEmpty(entity.getWifi())) {
            a = entity.getWifi() + "WiFi";
            desc = desc + a;
        }
        MyTextUtils.setName(holder.tvDesc, desc);
        // Lowest rate is shown as given, with no formatting.
        holder.tvPrice.setText(entity.getLowRate());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        final ChildHolder holder ;
        final GZHotelRoomEntity roomEntity = data.get(groupPosition);
        final GZHotelProductEntity entity = roomEntity.getProducts().get(childPosition);
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_hotel_room_child, parent, false);
            holder.tvPayType = (TextView) convertView.findViewById(R.id.item_room_child_desc);
            holder.tvRule = (TextView) convertView.findViewById(R.id.item_room_child_rule);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.item_room_child_new_price);
            holder.tvOrder = (TextView) convertView.findViewById(R.id.item_room_child_buy);
            holder.tvCouponFlag = (TextView) convertView.findViewById(R.id.item_room_child_coupon_flag);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        MyTextUtils.setName(holder.tvPayType, entity.getRuleName());
        List<GZHotelDrrRuleEntity> drrs = entity.getDrrRuleList();
        // The offer is flagged only when it has at least one DRR rule, and the text is cleared
        // otherwise so recycled rows do not keep the flag.
        if(drrs!=null&&!drrs.isEmpty()){
            holder.tvCouponFlag.setText("[连住优惠]");
        }else{
            holder.tvCouponFlag.setText("");
        }

        MyTextUtils.setName(holder.tvRule, entity.getsName());

        List<GZHotelDailyPriceEntity> list = entity.getDailyPrices();
        // Price comes from the first daily price alone; without daily prices the price view is
        // hidden.
        if (list != null && list.size() > 0) {
            holder.tvPrice.setVisibility(View.VISIBLE);
            GZHotelDailyPriceEntity priceEntity = list.get(0);
            MyTextUtils.setSalePrice(holder.tvPrice, priceEntity.getSellPrice());
        } else {
            holder.tvPrice.setVisibility(View.GONE);
        }

        // Setting a new listener on each bind replaces the one from the row's earlier position, so
        // the click always uses this bind's room and product.
        holder.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null userBean is read as not logged in, and the login screen opens instead of
                // the order.
                if (MyApplication.userBean == null) {
                    Intent intent = new Intent(parent.getContext(), LoginActivity.class);
                    parent.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(parent.getContext(), SubmitHotelOrder2.class);
                    ProductDetailEntity detail = new ProductDetailEntity();
                    detail.setS_id(hotel_id);
                    detail.setName(hotel_name);

                    detail.setM_id(entity.getRelateProductId());
                    // pro_id takes the room's name and m_id the product's related id; hotel id,
                    // name and dates come from setValues.
                    detail.setPro_id(roomEntity.getName());
                    detail.setIn(mInDate);
                    detail.setOut(mOutDate);
                    // The order screen reads this entity under the "product" key.
                    intent.putExtra("product", detail);
                    parent.getContext().startActivity(intent);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class GroupHolder {
        TextView tvName, tvDesc, tvPrice;
        ImageView ivRoom, ivIndicator;
    }

    private class ChildHolder {
        TextView tvPayType, tvRule, tvPrice, tvOrder,tvCouponFlag;
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the contents are copied into the
     * adapter's existing list object instead of replacing the reference.
     */
    public void updateItems(List<GZHotelRoomEntity> informationList) {
        if(informationList==null){
            return ;
        }
        this.data.clear();
        this.data.addAll(informationList);
        this.notifyDataSetChanged();
    }

}
