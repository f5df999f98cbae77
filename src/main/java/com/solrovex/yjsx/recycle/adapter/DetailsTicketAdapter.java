/*
 * Shows a scenic spot's tickets as rows with the name, visitor notes, sold count, store price per
 * person, sale price, a coupon badge and the payment type. Tapping the payment type builds an
 * order detail from the row's ticket and the scenic spot id s_id, then hands an intent for the
 * scenic order screen to ActivityUtil.goLogin. Tapping the detail icon shows a
 * TicketInfoDialogFrag through the FragmentManager given at construction. With no manager, that
 * tap does nothing.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ScenicTicketEntity;
import com.solrovex.yjsx.ui.common.TicketInfoDialogFrag;
import com.solrovex.yjsx.ui.order.SubmitScenicOrder;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailsTicketAdapter extends RecyclerView.Adapter<DetailsTicketAdapter.MyViewHolder> {

    private List<ScenicTicketEntity> data;
    /**
     * Scenic spot id copied into every order detail; the shorter constructors pass 0, which
     * becomes the string "0".
     */
    private long s_id;
    /**
     * May be null when a shorter constructor was used; the detail click returns early in that
     * case.
     */
    private FragmentManager manager;
    /**
     * Holds the last dialog looked up or created; the field is overwritten on every detail click.
     */
    private TicketInfoDialogFrag ticketFrag;

    /**
     * Constructor chain: (data) → (data, 0) → (data, 0, null), so only the three-argument form
     * enables the detail dialog.
     */
    public DetailsTicketAdapter(List<ScenicTicketEntity> data) {
        this(data, 0);
    }

    public DetailsTicketAdapter(List<ScenicTicketEntity> data, long s_id) {
        this(data, s_id, null);
    }

    public DetailsTicketAdapter(List<ScenicTicketEntity> data, long s_id, FragmentManager manager) {
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }
        this.s_id = s_id;
        this.manager = manager;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_ticket, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Final so both click listeners capture this row's ticket; each bind installs new
        // listeners, so a recycled holder never acts on the ticket it showed before.
        final ScenicTicketEntity entity = data.get(position);
        // Number of coupons; any value above 0 shows the coupon badge, and 0 or less hides it with
        // GONE so it takes no space.
        int count = entity.getCOUPONNUM();

        // 标题、简介
        MyTextUtils.setName(holder.tvName, entity.getPRO_NAME());
        MyTextUtils.setName(holder.tvDesc, entity.getTELL_VISITOR());
        MyTextUtils.setCount(holder.tvSaleCount, entity.getSOLD());

        // 门票价格
        MyTextUtils.setOldPrice(holder.tvOldPrice, entity.getPRICE(), "门店价", "/人");
        MyTextUtils.setSalePrice(holder.tvNewPrice, entity.getSALE_PRICE());

        // 是否有优惠券
        if (count > 0) {
            // Both branches set visibility, so a recycled row never keeps the previous ticket's
            // badge state.
            holder.ivCoupon.setVisibility(View.VISIBLE);
        } else {
            holder.ivCoupon.setVisibility(View.GONE);
        }

        // 支付方式
        MyTextUtils.setPayType(holder.tvPayType, entity.getPAY_TYPE());
        // Setting the listener replaces any listener from an earlier bind of this holder.
        holder.tvPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the adapter's current list at click time rather than at bind time.
                final List<ScenicTicketEntity> data = DetailsTicketAdapter.this.data;
                if (data == null) {
                    return;
                }
                // Checks the bound position against the list's current size, so a click after the
                // list has shrunk does nothing; the ticket used below is still the one captured at
                // bind.
                if (position < 0 || position >= data.size()) {
                    return;
                }
                Intent i = new Intent(v.getContext(), SubmitScenicOrder.class);

                ProductDetailEntity detail = new ProductDetailEntity();
                // Ids go into the detail as strings by concatenating with an empty string, e.g.
                // s_id 12 gives "12".
                detail.setS_id(s_id + "");                      // 景区id
                detail.setPro_id(entity.getPRO_ID() + "");      // 门票id
                detail.setPrice(entity.getSALE_PRICE());        // 门票价格
                // The order starts with an empty coupon number.
                detail.setCoupon_no("");                          // 优惠券
                detail.setName(entity.getPRO_NAME());           // 门票名称
                detail.setDes(entity.getTELL_VISITOR());        // 门票简介

                i.putExtra("product", detail);

                // The intent is passed to ActivityUtil.goLogin instead of being started here
                // directly.
                ActivityUtil.goLogin(v.getContext(), i);
            }
        });

        // 详情
        holder.ivDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a FragmentManager no dialog can be shown.
                if (manager == null) {
                    return;
                }
                // An existing dialog with the same tag is reused and shown with the arguments it
                // already has; new arguments are built only when none is found.
                ticketFrag = (TicketInfoDialogFrag) manager.findFragmentByTag(TicketInfoDialogFrag.TAG);
                if (ticketFrag == null) {
                    ticketFrag = new TicketInfoDialogFrag();
                    Bundle args = new Bundle();
                    args.putString("TICKET_NAME", entity.getPRO_NAME());
                    args.putString("TICKET_CONTENT", entity.getPRO_TEXT());
                    args.putString("TICKET_PAY_TYPE", entity.getPAY_TYPE());
                    // Prices are stored as ints, as the entity returns them.
                    args.putInt("TICKET_SALE_PRICE", entity.getSALE_PRICE());
                    args.putInt("TICKET_OLD_PRICE", entity.getPRICE());
                    ticketFrag.setArguments(args);
                }
                ticketFrag.show(manager, TicketInfoDialogFrag.TAG);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvDesc;
        private TextView tvSaleCount;
        private ImageView ivDetail;
        private TextView tvOldPrice;
        private TextView tvNewPrice;
        private TextView tvPayType;
        private ImageView ivCoupon;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.item_ticket_name);
            tvDesc = itemView.findViewById(R.id.item_ticket_desc);
            tvSaleCount = itemView.findViewById(R.id.item_ticket_count);
            ivDetail = itemView.findViewById(R.id.item_ticket_view_info);
            tvOldPrice = itemView.findViewById(R.id.item_ticket_old_price);
            tvNewPrice = itemView.findViewById(R.id.item_ticket_new_price);
            tvPayType = itemView.findViewById(R.id.item_ticket_pay_type);
            ivCoupon = itemView.findViewById(R.id.item_ticket_discount);
        }
    }
}
