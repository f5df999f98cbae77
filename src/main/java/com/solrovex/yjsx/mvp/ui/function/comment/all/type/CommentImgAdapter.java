/*
 * Shows a comment's picture strings as a grid of rounded image cells and opens an image detail
 * screen when a cell is tapped. The constructor converts the strings into ImageDetailEntity
 * objects once. Each click passes that whole list plus the tapped position, so the detail screen
 * receives all of the comment's pictures.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.all.type;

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

public class CommentImgAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    List<String> data;
    ArrayList<ImageDetailEntity> imgDetailList;

    public CommentImgAdapter(List<String> d) {
        this.data = d;
        // imgDetailList is built from the list as it stands at construction; the adapter never
        // rebuilds it.
        getImgDetailList(data);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.android_grid_rimage_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return data!=null? data.size() : 0;
    }

    /**
     * A null input counts as empty and yields an empty list. The same field list is cleared and
     * refilled on each call. Example: two strings give two entities, each built from its string
     * and "".
     */
    public List<ImageDetailEntity> getImgDetailList(List<String> data) {
        if (data == null)
            data = new ArrayList<>();
        if (imgDetailList == null)
            imgDetailList = new ArrayList<>();
        imgDetailList.clear();

        for (String str : data) {
            ImageDetailEntity single = new ImageDetailEntity(
                    str,
                    "");
            imgDetailList.add(single);
        }
        return imgDetailList;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.list_item_rimg)
        RoundedImageView ivComment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            BitmapUtil.displayImage(ivComment.getContext(), ivComment, data.get(position));
            // The lambda captures this bind's position. That position indexes both data and
            // imgDetailList, because imgDetailList was built in data's order.
            ivComment.setOnClickListener(v -> {
                ActivityUtil.startImageDetail(ivComment.getContext(), imgDetailList, position);
            });
        }

        /**
         * The holder keeps no state, so there is nothing to release here.
         */
        @Override
        protected void clear() {
        }
    }
}
