package com.solrovex.yjsx.mvp.ui.function.share.list;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of a share's image URLs, in the same cell layout as the comment images. A tap opens the
 * image viewer at that picture.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    List<String> mItems;
    ArrayList<ImageDetailEntity> imgDetailList = new ArrayList<>();

    public ImageAdapter(List<String> items) {
        mItems = items;
        // One detail entry per URL, in the same order, so a position indexes both lists.
        if (items != null) {
            for (String url : items) {
                imgDetailList.add(new ImageDetailEntity(url, ""));
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.android_grid_rimage_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.list_item_rimg)
        RoundedImageView ivImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            BitmapUtil.displayImage(ivImage.getContext(), ivImage, mItems.get(position));
            ivImage.setOnClickListener(v ->
                    ActivityUtil.startImageDetail(ivImage.getContext(), imgDetailList, position));
        }

        @Override
        protected void clear() {

        }
    }
}
