/*
 * Lists experience tour entries in a vlayout linear layout, showing each entry's image and name.
 * Binding hides the collect container and stores the entry id on the item view. The holder, as
 * click listener, builds a tour detail action URL from that id and hands it to
 * ActivityUtil.startSolrovexAction. The layout helper is used as passed in, since init adds
 * nothing.
 */
package com.solrovex.yjsx.recycle.vadapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListHomeDetail;
import com.solrovex.yjsx.entity.ParamEntity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

public class VLineAdapter extends DelegateAdapter.Adapter<VLineAdapter.LineHolder> {

    private LinearLayoutHelper mLayoutHelper;

    private List<ListHomeDetail> mData;
    private ParamEntity mParamEntity;

    public VLineAdapter(@NonNull LinearLayoutHelper layoutHelper, ParamEntity param, List<ListHomeDetail> data) {
        this.mLayoutHelper = layoutHelper;
        this.mParamEntity = param;
        this.mData = data;
        init();
    }

    private void init() {
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_prety_line, parent, false);
        return new LineHolder(view);
    }

    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        ListHomeDetail detial = mData.get(position);
        BitmapUtil.displayImage(holder.ivLine.getContext(), holder.ivLine, detial.getImage());
        MyTextUtils.setName(holder.tvName, detial.getName());

        // The container is hidden on every bind, so the collect control never shows in this list,
        // even in a reused holder.
        holder.vCollect.setVisibility(View.GONE);
        holder.itemView.setTag(detial.getId());
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so onBindViewHolder never reads mData in that case.
        return mData != null ? mData.size() : 0;
    }

    public static class LineHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView ivLine;
        TextView tvName;

        View vCollect;
        TextView tvSold;

        public LineHolder(View itemView) {
            super(itemView);

            ivLine = (ImageView) itemView.findViewById(R.id.item_line_image);
            tvName = (TextView) itemView.findViewById(R.id.item_line_name);

            vCollect = itemView.findViewById(R.id.item_line_collect_container);
        }

        @Override
        public void onClick(View v) {
            // The id comes from the tag set in onBindViewHolder; for id 42 the action URL ends
            // with pro_id=42.
            String id = (String) v.getTag();
            String actionUrl = "solrovex://ExperienceTourDetail?pro_id=" + id;
            ActivityUtil.startSolrovexAction(v.getContext(), actionUrl);
        }
    }
}
