/*
 * Binds route entities to cards that show an image, a name, the entity's tofrom and togo_time
 * text, and a type label that is the same for every row. The constructor replaces a null list with
 * an empty one, so data is never null afterwards. Cells are inflated against their parent, so
 * their XML layout params take effect.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.MyRouteItemEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.ArrayList;
import java.util.List;

public class MyRouteAdapter extends RecyclerView.Adapter<MyRouteAdapter.MyViewHolder> {
    private List<MyRouteItemEntity> data;

    public MyRouteAdapter(List<MyRouteItemEntity> data) {
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the item's XML layout params and
        // leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_route, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        if (position < 0 || position > this.getItemCount()) return;

        MyRouteItemEntity item = data.get(position);

        // The image is loaded through BitmapUtil using the image view's own context.
        BitmapUtil.displayImage(viewHolder.ivRoute.getContext(), viewHolder.ivRoute, item.getImage());
        MyTextUtils.setName(viewHolder.tvName, item.getTrip_name());
        MyTextUtils.setName(viewHolder.tvDesc, item.getTofrom());
        MyTextUtils.setName(viewHolder.tvDate, item.getTogo_time());
        // Every row gets this same fixed label, whatever the entity holds.
        MyTextUtils.setName(viewHolder.tvType, "定制行程");

    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivRoute;
        private TextView tvName;
        private TextView tvDesc;
        private TextView tvDate;
        private TextView tvType;

        public MyViewHolder(View view) {
            super(view);
            ivRoute = (ImageView) view.findViewById(R.id.item_my_route_image);
            tvName = (TextView) view.findViewById(R.id.item_my_route_name);
            tvDesc = (TextView) view.findViewById(R.id.item_my_route_desc);
            tvDate = (TextView) view.findViewById(R.id.item_my_route_date);
            tvType = (TextView) view.findViewById(R.id.item_my_route_type);
        }
    }
}
