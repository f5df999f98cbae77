/*
 * Lists ListCouponBean coupons, showing name, description and a validity range built from the
 * start and end dates. A null list becomes an empty ArrayList, so getItemCount can read the size
 * without a null check. The Handler is only stored by the constructors.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListCouponBean;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.MyViewHolder> {
    private List<ListCouponBean> data;

    private Handler handler;

    public CouponsAdapter(List<ListCouponBean> data) {
        // Delegates with a null handler.
        this(null, data);
    }

    public CouponsAdapter(Handler handler, List<ListCouponBean> data) {
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }
        this.handler = handler;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_coupons, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // An out-of-range position or a null entry returns early, leaving the recycled holder with
        // whatever text it showed before.
        if(position < 0 || position >= getItemCount()){
            return;
        }
        ListCouponBean bean = data.get(position);
        if (bean == null) {
            return;
        }

//优惠卷介绍
        MyTextUtils.setName(holder.tvName, bean.getCoupon_name());
        MyTextUtils.setName(holder.tvDesc, bean.getCoupon_desc());

//有效期

        MyTextUtils.setCouponUseDate(holder.tvUseDate, bean.getStart_date(), bean.getEnd_date());


    }

    @Override
    public int getItemCount() {
        // Safe without a null check because both constructors set a non-null list.
        return data.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvDesc;
        private TextView tvUseDate;
        private TextView tvReceive;


        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.item_coupon_name);
            tvDesc = itemView.findViewById(R.id.item_coupon_desc);
            tvUseDate = itemView.findViewById(R.id.item_coupon_use_date);
            tvReceive = itemView.findViewById(R.id.item_coupon_receive);
        }
    }
}
