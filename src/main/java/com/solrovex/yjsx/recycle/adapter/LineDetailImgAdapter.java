/*
 * Feeds a list of image URL strings to a RecyclerView, one full-width ImageView per string, with
 * each image loaded through BitmapUtil.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class LineDetailImgAdapter extends RecyclerView.Adapter<LineDetailImgAdapter.ImgHolder> {
    private static final String TAG = "LineDetailImgAdapter";
    private List<String> data;

    public LineDetailImgAdapter(List<String> data) {
        this.data = data;
    }

    @Override
    public ImgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i(TAG, "onCreateViewHolder: width = " + parent.getLayoutParams().width);

        // The item view is built in code rather than inflated. It fills the parent's width, and
        // adjustViewBounds lets its height follow the picture's proportions while CENTER_CROP
        // fills those bounds.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ImgHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ImgHolder holder, int position) {
        String str = data.get(position);
        BitmapUtil.displayImage(holder.image.getContext(), holder.image, str);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public static class ImgHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        public ImgHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder always hands over a bare ImageView as the
            // item view.
            image = (ImageView) itemView;
        }
    }

}
