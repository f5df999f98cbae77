/*
 * Adapter that shows one card per VideoBean, with a cover image and a name. onBindViewHolder sends
 * the position to the holder, whose onBind runs the BaseViewHolder clear step, then loads the
 * cover through BitmapUtil and sets the name. updateItems replaces the kept list's contents and
 * redraws all cards.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.detailsx;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.VideoBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

/**
 * Horizontal strip of videos: cover image and name per card.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    /**
     * The list passed to the constructor is kept and changed in place by updateItems, not copied.
     */
    List<VideoBean> mItems;

    /**
     * The caller's list is stored, not copied, so the caller sees later updates too.
     */
    public VideoAdapter(List<VideoBean> items) {
        mItems = items;
    }

    @NonNull
    @Override
    public VideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false; the RecyclerView attaches the card itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new VideoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoAdapter.ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mItems != null ? mItems.size() : 0;
    }

    /**
     * Null input leaves the cards as they are.
     */
    public void updateItems(List<VideoBean> items) {
        if (items == null) return;
        // The items are cleared and then added into the same list object, so the stored reference
        // stays the one given to the constructor.
        mItems.clear();
        mItems.addAll(items);
        // Every card is redrawn, since no per-item change is computed.
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_video_bg)
        ImageView ivBg;
        @BindView(R.id.tv_video_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills ivBg and tvName. It throws if item_video lacks either id.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // position must be below the current size of mItems.
            VideoBean bean = mItems.get(position);
            // The cover is loaded with the image view's own context, so the holder needs no
            // outside context.
            BitmapUtil.displayImage(ivBg.getContext(), ivBg, bean.getImage());
            tvName.setText(bean.getName());
        }

        @Override
        protected void clear() {

        }
    }
}
