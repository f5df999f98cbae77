/*
 * Lists information entries in a vlayout linear layout, each with an image, name and description.
 * Binding stores the entry's p_id on the item view. The holder acts as click listener: it reads
 * that id back and opens InfoDetailActivity with it under the extra key "id". The layout helper is
 * used as passed in, since init adds no settings.
 */
package com.solrovex.yjsx.recycle.vadapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.solrovex.yjsx.mvp.ui.main.info.detail.InfoDetailActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

public class VInfoAdapter extends DelegateAdapter.Adapter<VInfoAdapter.InfoHolder> {

    private static final String TAG = "VInfoAdapter";

    private LinearLayoutHelper mLayoutHelper;

    private List<ListHomeDetail> mData;
    private ParamEntity mParamEntity;

    public VInfoAdapter(@NonNull LinearLayoutHelper layoutHelper, ParamEntity param, List<ListHomeDetail> data) {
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
    public InfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i(TAG, "onCreateViewHolder: ");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_latest_advisoty, parent, false);
        return new InfoHolder(view);
    }

    @Override
    public void onBindViewHolder(InfoHolder holder, int position) {
        Log.i(TAG, "onBindViewHolder: ");
        ListHomeDetail detial = mData.get(position);
        BitmapUtil.displayImage(holder.ivInfo.getContext(), holder.ivInfo, detial.getImage());
        MyTextUtils.setName(holder.tvName, detial.getP_name());
        holder.tvDesc.setText(detial.getP_desc());
        // The id rides on the view tag, so the static holder can act on the current item without
        // holding the adapter's list.
        holder.itemView.setTag(detial.getP_id());
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public static class InfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivInfo;
        TextView tvName;
        TextView tvDesc;

        public InfoHolder(View itemView) {
            super(itemView);
            ivInfo = (ImageView) itemView.findViewById(R.id.item_advisory_image);
            tvName = (TextView) itemView.findViewById(R.id.item_advisory_name);
            tvDesc = (TextView) itemView.findViewById(R.id.item_advisory_desc);
        }

        @Override
        public void onClick(View v) {
            String id = (String) v.getTag();
            Context context = v.getContext();
            Intent intent = new Intent(context, InfoDetailActivity.class);
            intent.putExtra("id", id);
            // The activity starts only when ActivityUtil.resolveActivity returns true for the
            // intent; otherwise the tap does nothing.
            if (ActivityUtil.resolveActivity(context, intent)) {
                context.startActivity(intent);
            }
        }
    }
}
