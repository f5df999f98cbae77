/*
 * Renders one header row for a home-page module from a ParamEntity: a title image and, when the
 * entity's flag asks for it, a "more" icon. The linear layout helper is returned to vlayout as
 * supplied. When the icon is shown, the page URL is stored in the item view's tag and the holder's
 * click listener opens it.
 */
package com.solrovex.yjsx.recycle.vadapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ParamEntity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;

public class VTitleAdapter extends DelegateAdapter.Adapter<VTitleAdapter.TitleHolder> {
    private ParamEntity mParamEntity;
    private LinearLayoutHelper mLayoutHelper;

    public VTitleAdapter(@NonNull LinearLayoutHelper layoutHelper, @NonNull ParamEntity paramEntity) {
        this.mLayoutHelper = layoutHelper;
        this.mParamEntity = paramEntity;
        init();
    }

    /**
     * Leaves the helper as supplied; unlike the grid adapters, no spacing is set here.
     */
    private void init() {

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_home_module_head, parent, false);
        return new TitleHolder(inflate);
    }

    @Override
    public void onBindViewHolder(TitleHolder holder, int position) {
        // There is only one row, so position is ignored and the single entity drives every field.
        BitmapUtil.displayImage(holder.ivBg.getContext(), holder.ivBg, mParamEntity.getTitleImgUrl());

        // The same flag decides both the icon's visibility and whether the row gets a click
        // target.
        if (mParamEntity.isHasMoreIcon()) {
            holder.ivMore.setVisibility(View.VISIBLE);
            String url = mParamEntity.getMoreIconPageUrl();
            holder.itemView.setTag(url);
            holder.itemView.setOnClickListener(holder);
        } else {
            holder.ivMore.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Exactly one header row whenever an entity is present.
        return mParamEntity == null ? 0 : 1;
    }

    public static class TitleHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivBg;
        ImageView ivMore;

        public TitleHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.image_flag);
            ivMore = itemView.findViewById(R.id.image_more);

        }

        /**
         * Opens the page URL that was stored as the tag during bind.
         */
        @Override
        public void onClick(View v) {
            String url = (String) v.getTag();
            ActivityUtil.startSolrovexAction(v.getContext(), url);
        }
    }
}
