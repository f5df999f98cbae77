/*
 * Backs a list of voice guides with a list of VoiceGuideEntity. Each row is inflated from
 * item_voice_guide, and its image and name views are found by id in the holder's constructor.
 * onBind then fills them from the entity at the bound position, reading the adapter's mData field
 * through the inner holder.
 */
package com.solrovex.yjsx.mvp.ui.function.voice;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.VoiceGuideEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

/**
 * List of voice guides: image and name per row. The screen refills the list it passed in and
 * calls notifyDataSetChanged.
 */
public class VoiceGuideAdapter extends RecyclerView.Adapter<VoiceGuideAdapter.ViewHolder> {

    List<VoiceGuideEntity> mData;

    public VoiceGuideAdapter(List<VoiceGuideEntity> data) {
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView attaches the row itself, while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_guide, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBind is never reached with one.
        return mData != null ? mData.size() : 0;
    }

    public class ViewHolder extends BaseViewHolder {

        ImageView ivImg;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused across recycles. A missing id
            // leaves the field null and fails only when onBind uses it, and a wrong view type
            // fails at this cast.
            ivImg = (ImageView) itemView.findViewById(R.id.iv_voice_guide);
            tvName = (TextView) itemView.findViewById(R.id.tv_voice_guide_name);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // The entity is read at bind time, so a list refilled and notified by the screen shows
            // the new entries.
            VoiceGuideEntity entity = mData.get(position);
            BitmapUtil.displayImage(ivImg.getContext(), ivImg, entity.getImage());
            tvName.setText(entity.getName());
        }
    }
}
