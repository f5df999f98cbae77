package com.solrovex.yjsx.mvp.ui.function.share.publish;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.SelectImgEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    /**
     * The caller's list instance is stored as given, with no copy.
     */
    List<SelectImgEntity> mItems;
    PublishShareMvpPresenter<PublishShareMvpView> mPresenter;

    public ImageAdapter(List<SelectImgEntity> items, PublishShareMvpPresenter<PublishShareMvpView> presenter) {
        this.mItems = items;
        this.mPresenter = presenter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.item_publish_share_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        int size = mItems.size();
        // Caps the visible count: with 12 items, only the first 9 cells are bound.
        return size > 9 ? 9 : size;
    }

    public void updateItems(List<SelectImgEntity> newItems) {
        if (newItems == null) {
            return;
        }
        mItems.clear();
        mItems.addAll(newItems);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // The index is checked against the capped count, so an index past the ninth is ignored
        // even when the list holds that many items.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        mItems.remove(position);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_publish_bg)
        ImageView ivBg;
        @BindView(R.id.iv_publish_delete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            String path = mItems.get(position).getPath();
            BitmapUtil.displayImage(ivBg.getContext(), ivBg, path);
            if (!TextUtils.isEmpty(path) && !path.startsWith("drawable://")) {
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
            }

            // The position is captured at bind time. Every removal calls notifyDataSetChanged, so
            // cells rebind and the captured value follows the list.
            ivDelete.setOnClickListener(v -> {
                if (outerAdapter().mPresenter != null) {
                    outerAdapter().mPresenter.onImageDelete(position, outerAdapter().getItemCount());
                }
            });

            // Tapping any cell, including one showing a photo, asks the presenter to open image
            // selection.
            itemView.setOnClickListener(v -> {
                if (outerAdapter().mPresenter != null) {
                    outerAdapter().mPresenter.onStartImageSelect();
                }
            });
        }

        @Override
        protected void clear() {

        }

        private ImageAdapter outerAdapter() {
            return ImageAdapter.this;
        }
    }
}
