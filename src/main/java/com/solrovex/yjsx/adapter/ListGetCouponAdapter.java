/*
 * Shows a list of coupons as rows inflated from a layout resource passed in by the caller, with
 * ArrayAdapter holding the items. Each row's background and claim label depend on whether the
 * coupon has already been claimed. MyTextUtils formats the amount description and the validity
 * dates.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

public class ListGetCouponAdapter extends ArrayAdapter<ListCouponEntity>{
    private LayoutInflater inflater;
    /**
     * Layout used for every row, so it must contain all the coupon view ids that getView looks up.
     */
    private int resource;

    public ListGetCouponAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<ListCouponEntity> objects) {
        super(context, resource, objects);
        this.resource = resource;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ListCouponEntity entity = getItem(position);
        ItemHolder holder = null;
        if(convertView == null){
            // Inflating against parent without attaching lets the layout's own params apply while
            // ListView adds the row itself.
            convertView = inflater.inflate(resource, parent, false);
            holder = new ItemHolder();
            holder.vRoot = convertView.findViewById(R.id.item_coupon_bg);
            holder.tvName = (TextView) convertView.findViewById(R.id.item_coupon_name);
            holder.tvHave = (TextView) convertView.findViewById(R.id.item_coupon_receive);
            holder.tvDesc = (TextView) convertView.findViewById(R.id.item_coupon_desc);
            holder.tvValidDate = (TextView) convertView.findViewById(R.id.item_coupon_use_date);
            convertView.setTag(holder);
        }else {
            holder = (ItemHolder) convertView.getTag();
        }
        // Only an ishave of exactly "0" shows the unclaimed style and "领取"; any other value,
        // including null, shows the claimed style.
        if("0".equals(entity.getIshave())){
            holder.vRoot.setBackgroundResource(R.drawable.coupon_bg1);
            holder.tvHave.setText("领取");
        }else {
            holder.vRoot.setBackgroundResource(R.drawable.coupon_bg2);
            holder.tvHave.setText("已领取");
        }
        holder.tvName.setText(entity.getCoupon_name());
        MyTextUtils.setCouponDesc(holder.tvDesc,  entity.getEnough_money(), entity.getCut_money());
        MyTextUtils.setCouponUseDate(holder.tvValidDate, entity.getStart_date(), entity.getEnd_date());
        return convertView;
    }

    private class ItemHolder{
        private View vRoot;
        private TextView tvName;
        private TextView tvHave;
        private TextView tvDesc;
        private TextView tvValidDate;
    }
}
