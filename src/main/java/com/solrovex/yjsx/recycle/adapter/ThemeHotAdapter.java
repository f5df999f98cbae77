/*
 * Renders ListThemeEntity items with two row layouts chosen by view type: a small-image row, and a
 * big-image row built on the route-line layout. onCreateViewHolder picks the layout from the type
 * ordinal. onBindViewHolder dispatches on the holder's concrete class, so each branch fills only
 * the views its holder owns. MyTextUtils formats names, prices, scores and counts in both
 * branches.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListThemeEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

/**
 * 主题热门adapter 区分大图和小图
 */
public class ThemeHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ListThemeEntity> data;

    public ThemeHotAdapter(List<ListThemeEntity> data) {
        this.data = data;
    }

    /**
     * The ordinals of these constants serve as the RecyclerView view type values.
     */
    public enum ITEM_TYPE {
        BIG_IMAGE, SMALL_IMAGE
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the SMALL_IMAGE ordinal, BIG_IMAGE included, falls through to
        // the route-line layout.
        if (viewType == ITEM_TYPE.SMALL_IMAGE.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme_hot_small, parent, false);
            return new SmallImageHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme_rcm_line, parent, false);
            return new BigImageHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListThemeEntity entity = data.get(position);
        // Dispatch checks the holder's class, so each cast matches the holder that
        // onCreateViewHolder built.
        if (holder instanceof BigImageHolder) {
            BigImageHolder holder1 = (BigImageHolder) holder;
            BitmapUtil.displayImage(holder1.ivBig.getContext(), holder1.ivBig, entity.getImage_url());
            MyTextUtils.setName(holder1.tvName, entity.getPro_name());
            MyTextUtils.setSalePrice(holder1.tvSalePrice, entity.getSale_price(), "起");
            MyTextUtils.setName(holder1.tvDesc, entity.getPro_feature());
            MyTextUtils.setOldPrice(holder1.tvOldPrice, entity.getPrice(), "门店价", null);
            MyTextUtils.setCount(holder1.tvSaleCount, entity.getPro_sold_num());

            // Holders are recycled, so existing icons are removed before new ones are added.
            // Without this, each rebind would append two more.
            holder1.llCoupon.removeAllViews();
            Context context = holder1.llCoupon.getContext();
            // Adds exactly two icons, the reduce logo first and the coupon logo second, each with
            // margin_4dp of right padding to space them apart.
            for (int i = 0; i < 2; i++) {
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setPadding(0, 0, context.getResources().getDimensionPixelSize(R.dimen.margin_4dp), 0);
                if (i == 0)
                    iv.setImageResource(R.drawable.logo_reduce);
                else
                    iv.setImageResource(R.drawable.logo_coupon);
                holder1.llCoupon.addView(iv);
            }
        } else if (holder instanceof SmallImageHolder) {
            SmallImageHolder holder1 = (SmallImageHolder) holder;
            BitmapUtil.displayImage(holder1.ivSmall.getContext(), holder1.ivSmall, entity.getImage_url());
            MyTextUtils.setName(holder1.tvName, entity.getPro_name());
            MyTextUtils.setScore(holder1.tvScore, entity.getScore());
            MyTextUtils.setName(holder1.tvDesc, entity.getPro_feature());
            MyTextUtils.setSalePrice(holder1.tvSalePrice, entity.getSale_price());
            // The small row hides the old-price view on every bind.
            holder1.tvOldPrice.setVisibility(View.GONE);
            MyTextUtils.setCount(holder1.tvSaleCount, entity.getSold());

            // Cleared on every bind, so the small row shows no coupon icons.
            holder1.llCoupon.removeAllViews();
            holder1.llCoupon.getContext();
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 所有条目都使用小图布局
        return ITEM_TYPE.SMALL_IMAGE.ordinal();
    }

    /**
     * Looks up the route-line layout's view ids, matching the layout inflated for non-small view
     * types.
     */
    public static class BigImageHolder extends RecyclerView.ViewHolder {

        private ImageView ivBig;
        private LinearLayout llCoupon;
        private TextView tvName;
        private TextView tvSalePrice;
        private TextView tvDesc;
        private TextView tvOldPrice;
        private TextView tvSaleCount;

        public BigImageHolder(View itemView) {
            super(itemView);
            ivBig = (ImageView) itemView.findViewById(R.id.item_rcm_line_image);
            llCoupon = (LinearLayout) itemView.findViewById(R.id.item_rcm_line_coupon_ll);
            tvName = (TextView) itemView.findViewById(R.id.item_rcm_line_name);
            tvSalePrice = (TextView) itemView.findViewById(R.id.item_rcm_line_sale_price);
            tvDesc = (TextView) itemView.findViewById(R.id.item_rcm_line_desc);
            tvOldPrice = (TextView) itemView.findViewById(R.id.item_rcm_line_old_price);
            tvSaleCount = (TextView) itemView.findViewById(R.id.item_rcm_line_sale_num);
        }
    }

    /**
     * Holds the views of item_theme_hot_small. Binding only hides tvOldPrice.
     */
    public static class SmallImageHolder extends RecyclerView.ViewHolder {
        private ImageView ivSmall;
        private LinearLayout llCoupon;
        private TextView tvName;
        private TextView tvScore;
        private TextView tvDesc;

        private TextView tvSalePrice;
        private TextView tvOldPrice;
        private TextView tvSaleCount;

        public SmallImageHolder(View itemView) {
            super(itemView);

            ivSmall = (ImageView) itemView.findViewById(R.id.item_theme_hot_image);
            llCoupon = (LinearLayout) itemView.findViewById(R.id.item_theme_hot_coupon_ll);
            tvName = (TextView) itemView.findViewById(R.id.item_theme_hot_name);
            tvScore = (TextView) itemView.findViewById(R.id.item_theme_hot_score);
            tvDesc = (TextView) itemView.findViewById(R.id.item_theme_hot_info);

            tvSalePrice = (TextView) itemView.findViewById(R.id.item_theme_hot_sale_price);
            tvOldPrice = (TextView) itemView.findViewById(R.id.item_theme_hot_old_price);
            tvSaleCount = (TextView) itemView.findViewById(R.id.item_theme_hot_sale_count);
        }
    }

}
