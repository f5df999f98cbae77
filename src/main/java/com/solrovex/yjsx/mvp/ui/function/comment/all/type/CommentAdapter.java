/*
 * Shows product comments in a RecyclerView. Each row shows the commenter's avatar, name, time,
 * star score and text, plus a nested three-column grid of the comment's pictures, driven by a new
 * CommentImgAdapter. Rows read straight from the list given to the constructor. updateItems and
 * insertItems change that list in place and then notify the RecyclerView, so the caller's list
 * changes with them.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.all.type;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GZCommentEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * When this list is null, getItemCount reports zero and both update methods return without
     * doing anything.
     */
    List<GZCommentEntity> data;

    public CommentAdapter(List<GZCommentEntity> d) {
        data = d;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The row's own ViewHolder reads the comment at this position from data.
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return data!= null? data.size() : 0;
    }

    /**
     * The list is cleared and refilled rather than replaced, so the same list object stays in use;
     * the whole list is then redrawn.
     */
    public void updateItems(List<GZCommentEntity> newItems) {
        if (data == null)
            return;

        data.clear();
        data.addAll(newItems);
        notifyDataSetChanged();
    }

    public void insertItems(List<GZCommentEntity> items) {
        if (data == null)
            return;

        // Example: with 10 items and 5 new ones, positionStart is 10, and rows 10 to 14 are
        // reported as inserted.
        int positionStart = data.size();
        data.addAll(items);
        notifyItemRangeInserted(positionStart, items.size());
    }

    /**
     * An inner, non-static class, so onBind can read the adapter's data list.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        RoundedImageView ivHead;
        @BindView(R.id.tv_comment_person)
        TextView tvPerson;
        @BindView(R.id.tv_comment_time)
        TextView tvTime;
        @BindView(R.id.rb_comment_star)
        RatingBar rbStar;
        @BindView(R.id.tv_comment_content)
        TextView tvContent;
        @BindView(R.id.rv_comment_images)
        RecyclerView rvImg;
        CommentImgAdapter imgAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            GZCommentEntity singleComment = data.get(position);

            BitmapUtil.displayImage(ivHead.getContext(), ivHead,
                    singleComment.getUsericon(),
                    BitmapUtil.getDisplayImageOptions2());
            tvPerson.setText(singleComment.getUsername());
            tvTime.setText(singleComment.getCreate_time());
            rbStar.setRating(singleComment.getScore());
            tvContent.setText(singleComment.getDescription());

            // A new grid layout manager and image adapter are made on every bind, so a recycled
            // row never keeps the previous comment's pictures.
            GridLayoutManager layoutManager = new GridLayoutManager(rvImg.getContext(), 3);
            rvImg.setLayoutManager(layoutManager);
            imgAdapter = new CommentImgAdapter(singleComment.getCommpic());
            rvImg.setAdapter(imgAdapter);
        }

        /**
         * The holder keeps no state, so there is nothing to release here.
         */
        @Override
        protected void clear() {
        }
    }
}
