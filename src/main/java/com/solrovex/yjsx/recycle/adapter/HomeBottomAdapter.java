/*
 * Fills a list of image-only cells, one per entity, loading each entity's image into the cell
 * through BitmapUtil. A null list is replaced by an empty one, so getItemCount and binding never
 * see null.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.HomeBottomEntity;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 -》 底部广告
 */
public class HomeBottomAdapter extends RecyclerView.Adapter<HomeBottomAdapter.MyViewHolder> {
    public static final String TAG = "HomeBottomAdapter";

    private int itemWidth = 0;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivBg;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivBg = (ImageView) itemView.findViewById(R.id.item_image);
        }
    }

    private List<HomeBottomEntity> data;

    public HomeBottomAdapter(List<HomeBottomEntity> data) {
        this(data, 0);
    }

    public HomeBottomAdapter(List<HomeBottomEntity> data, int itemWidth) {
        this.data = data == null ? new ArrayList<HomeBottomEntity>() : data;
        this.itemWidth = itemWidth;
    }

    @Override
    public HomeBottomAdapter.MyViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the layout's own width and
        // height params without adding the view yet.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image,
                parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeBottomAdapter.MyViewHolder holder,
            int position) {
        HomeBottomEntity entity = data.get(position);
        // The image is reloaded on each bind, so a recycled holder shows the image of its new
        // position.
        BitmapUtil.displayImage(holder.ivBg.getContext(), holder.ivBg, entity.getImage());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
