/*
 * Binds theme entities to icon-and-name cells, reusing the main-function item layout with the name
 * drawn in white. An optional fixed width is applied to each view when it is created. Binding only
 * loads the theme image and sets its name. A null list becomes an empty one.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.HomeDaysThemeEntity;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 -》 最佳主题
 */
public class HomeThemeAdapter extends RecyclerView.Adapter<HomeThemeAdapter.MyViewHolder> {
    public static final String TAG = "HomeThemeAdapter";

    private int itemWidth;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImg;
        private TextView mName;

        public MyViewHolder(View itemView) {
            super(itemView);
            mImg = (ImageView) itemView.findViewById(R.id.item_main_func_img);
            mName = (TextView) itemView.findViewById(R.id.item_main_func_name);
            // The colour is set once per holder because it does not depend on the item.
            mName.setTextColor(Color.WHITE);
        }
    }

    private List<HomeDaysThemeEntity> data;

    public HomeThemeAdapter(List<HomeDaysThemeEntity> data) {
        this(data, 0);
    }

    public HomeThemeAdapter(List<HomeDaysThemeEntity> data, int itemWidth) {
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }
        // A zero or negative width leaves every cell at the layout's own width.
        this.itemWidth = itemWidth;
    }

    @Override
    public HomeThemeAdapter.MyViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_main_func,
                        parent, false);
        // The layout params exist here because the view was inflated against the parent with
        // attachToRoot false. For example, a width of 250 makes each cell 250 px wide.
        if (itemWidth > 0) {
            view.getLayoutParams().width = itemWidth;
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeThemeAdapter.MyViewHolder holder,
            int position) {

        HomeDaysThemeEntity entity = data.get(position);
        BitmapUtil.displayImage(holder.mImg.getContext(), holder.mImg, entity.getThemeImage());
        // The theme name is set directly, without going through MyTextUtils.
        holder.mName.setText(entity.getThemeName());
    }

    @Override
    public int getItemCount() {
        // Never null, because the constructor substitutes an empty list.
        return data.size();
    }
}
