/*
 * Renders destination info items with two possible row kinds: a header with a screen-scaled image
 * and title, and a normal row with thumbnail, title and publish time. onCreateViewHolder picks the
 * layout from the view type that getItemViewType reports. onBindViewHolder branches on the
 * holder's class rather than the type, so each holder is filled only with the fields its own
 * layout has. Both kinds read the Carlinentity at the same adapter position.
 */
package com.solrovex.yjsx.recycle.adapter.adapter3;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.Carlinentity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.util.Util;

import java.util.List;

/**
 * 目的地信息列表适配器
 */

public class DestiCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Carlinentity> data;

    public DestiCarAdapter(List<Carlinentity> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View types are enum ordinals, HEAD being 0 and NORMAL 1, so the header layout is used
        // only when getItemViewType returns 0.
        if (viewType == ITEM_TYPE.HEAD.ordinal()) {//头布局
            // The header image height is derived from the current window width through
            // BitmapUtil.calculateHeight, so the image scales with the screen instead of using the
            // XML height.
            int heightTop = BitmapUtil.calculateHeight(1.9115044f, Util.getWindowWidth(parent.getContext()));
            View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_info_image, parent, false);
            ImageView ivTop = (ImageView) holder.findViewById(R.id.in_info_header_image);

            // The layout params exist because inflate was given the parent; the null check covers
            // a layout without this image id.
            if (ivTop != null) {
                ivTop.getLayoutParams().height = heightTop;
            }
            return new InfoHeadHolder(holder);
        } else {

            //item布局
            View viewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_infor_list_item, parent, false);

            return new InfoNormalHolder(viewHolder);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        // The entity is read before branching, so a header row also uses the data item at its
        // position rather than being an extra row.
        Carlinentity entity = data.get(position);
        if (holder1 instanceof InfoHeadHolder) {//头布局数据绑定
            InfoHeadHolder holder = (InfoHeadHolder) holder1;
            MyTextUtils.setName(holder.tvName, entity.getTitle());
        } else if (holder1 instanceof InfoNormalHolder) {
            //item布局数据绑定
            InfoNormalHolder holder = (InfoNormalHolder) holder1;
            BitmapUtil.displayImage(holder.ivBg.getContext(), holder.ivBg, entity.getImage());
            MyTextUtils.setName(holder.tvName, entity.getTitle());
            // Size and line limit are applied on every bind so recycled holders look the same; the
            // description view below is hidden with INVISIBLE, which keeps its space in the
            // layout.
            holder.tvName.setTextSize(15);
            holder.tvName.setMaxLines(3);
            //隐藏下半部
            holder.tvDesc.setVisibility(View.INVISIBLE);

            MyTextUtils.setName(holder.tvTime, entity.getPub_time());
        }
    }

    /**
     * Every position reports NORMAL, so rows are created from the list-item layout.
     */
    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE.NORMAL.ordinal();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Declaration order matters: the ordinals are the ints compared in onCreateViewHolder.
     */
    public enum ITEM_TYPE {
        HEAD,
        NORMAL;
    }

    public static class InfoNormalHolder extends RecyclerView.ViewHolder {
        private ImageView ivBg;
        private TextView tvName;
        private TextView tvDesc;
        private TextView tvTime;

        public InfoNormalHolder(View view) {
            super(view);
            ivBg = (ImageView) view.findViewById(R.id.item_route_rcm_dest_bg);
            tvName = (TextView) view.findViewById(R.id.list_item_text1);
            tvDesc = (TextView) view.findViewById(R.id.list_item_text2);
            tvTime = (TextView) view.findViewById(R.id.list_item_text3);
        }
    }

    public static class InfoHeadHolder extends RecyclerView.ViewHolder {
        private ImageView ivBg;
        private TextView tvName;

        public InfoHeadHolder(View view) {
            super(view);
            ivBg = (ImageView) view.findViewById(R.id.in_info_header_image);
            tvName = (TextView) view.findViewById(R.id.in_info_header_name);
        }
    }


}
