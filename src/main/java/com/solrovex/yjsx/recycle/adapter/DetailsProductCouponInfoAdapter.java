/*
 * Lists the names of coupons, one per row, using a generic layout that holds a single TextView.
 * Out-of-range positions and null coupons are skipped and leave the row unchanged.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListCouponBean;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.ArrayList;

public class DetailsProductCouponInfoAdapter extends RecyclerView.Adapter<DetailsProductCouponInfoAdapter.MyViewHolder> {

    /**
     * Declared as ArrayList to match the constructor; null input becomes an empty list.
     */
    private ArrayList<ListCouponBean> data;

    public DetailsProductCouponInfoAdapter(ArrayList<ListCouponBean> data) {
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A shared single-text layout; the holder relies only on the item_only_text_name view
        // inside it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_only_textview, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Guards against invalid positions before calling data.get, so no
        // IndexOutOfBoundsException is thrown here.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        ListCouponBean bean = data.get(position);
        if (bean == null) {
            return;
        }

        Context context = holder.itemView.getContext();
        // 优惠券
        MyTextUtils.setName(holder.tvCouponInfo, bean.getCoupon_name());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCouponInfo;

        public MyViewHolder(View itemView) {
            super(itemView);
            // If the layout lacked this id, the field would be null and binding would pass null to
            // the text helper.
            tvCouponInfo = itemView.findViewById(R.id.item_only_text_name);
        }
    }
}
