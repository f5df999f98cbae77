/*
 * Binds a list of TravelVaneItemEntity records to item_hot_season rows in a RecyclerView.
 * HotSeasonHolder looks up the row's views once. onBindViewHolder fills them from the entity at
 * that position and loads the image through BitmapUtil. It then calls addTextView once for each
 * comma-separated theme value, building a row of tags. The list is kept by reference, so it must
 * change only together with the matching notify calls.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.TravelVaneItemEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

public class HotSeasonAdapter extends RecyclerView.Adapter<HotSeasonAdapter.HotSeasonHolder> {

    private List<TravelVaneItemEntity> data;

    public HotSeasonAdapter(List<TravelVaneItemEntity> data) {
        this.data = data;
    }

    @Override
    public HotSeasonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_season, parent,
                false);
        return new HotSeasonHolder(view);
    }

    @Override
    public void onBindViewHolder(HotSeasonHolder holder, int position) {
        TravelVaneItemEntity entity = data.get(position);
        Context context = holder.ivBg.getContext();
        BitmapUtil.displayImage(context, holder.ivBg, entity.getImage());
        MyTextUtils.setName(holder.tvName, entity.getName());
        // The price view is hidden on every bind, so this row never shows a price.
        holder.tvPrice.setVisibility(View.GONE);
        MyTextUtils.setName(holder.tvDesc, entity.getIntro());
        // Holders are reused, so the previous item's tags are removed before new ones are added;
        // without this, tags would pile up while scrolling.
        holder.tagContainer.removeAllViews();
        String theme = entity.getTheme();
        if (!TextUtils.isEmpty(theme)) {
            // A theme "beach,family" yields two tags, and a theme without a comma yields one. An
            // empty piece, as in "a,,b", still adds an empty tag, but trailing commas add none
            // because String.split drops trailing empty strings.
            if (theme.contains(",")) {
                String[] labels = theme.split(",");
                for (int i = 0; i < labels.length; i++) {
                    addTextView(context, holder.tagContainer, labels[i]);
                }
            } else {
                addTextView(context, holder.tagContainer, theme);
            }
        }

    }

    /**
     * Inflates item_green_bg_tag against the container so its layout params are LinearLayout ones.
     * It then sets 24/16 pixel padding and a 16-pixel right margin and appends the tag.
     */
    private void addTextView(Context context, LinearLayout tagContainer, String label) {
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_green_bg_tag,
                tagContainer, false);
        textView.setPadding(24, 16, 24, 16);
        textView.setText(label);
        if (textView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) textView.getLayoutParams()).setMargins(0, 0, 16, 0);
        }
        tagContainer.addView(textView);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public static class HotSeasonHolder extends RecyclerView.ViewHolder {
        private ImageView ivBg;
        private TextView tvName;
        private TextView tvPrice;
        private TextView tvDesc;
        private LinearLayout tagContainer;

        public HotSeasonHolder(View itemView) {
            super(itemView);
            ivBg = (ImageView) itemView.findViewById(R.id.item_hot_season_bg);
            tvName = (TextView) itemView.findViewById(R.id.item_hot_season_name);
            tvPrice = (TextView) itemView.findViewById(R.id.item_hot_season_price);
            tvDesc = (TextView) itemView.findViewById(R.id.item_hot_season_desc);
            tagContainer = (LinearLayout) itemView.findViewById(R.id.item_hot_season_tag_container);
        }
    }
}
