/*
 * Shows nearby entries in a RecyclerView, one row per ScenicInforNearEntity, and reports row
 * clicks to an optional OnRecyclerViewItemClickListener2. onCreateViewHolder inflates a row and
 * registers the adapter itself as that row's click listener. onBindViewHolder hands the entity to
 * ItemViewHolder.setData, which fills the texts and stores the bound position as the row view's
 * tag. onClick reads that tag back, so the listener gets the position the row was last bound with.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ScenicInforNearEntity;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

/**
 * 综合，景点,餐饮的附近
 * <p>
 * 没有优惠时，"list_item_text7"不显示
 */
public class ScenicInforNearAdapter extends RecyclerView.Adapter<ScenicInforNearAdapter.ItemViewHolder>
        implements View.OnClickListener {
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater = null;

    private List<ScenicInforNearEntity> data;
    private Context context;
    private OnRecyclerViewItemClickListener2 mOnItemClickListener = null;

    public ScenicInforNearAdapter(Context context, List<ScenicInforNearEntity> items) {
        this.context = context;
        this.data = items;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        int size = 0;
        if (data != null) {
            size = data.size();
        }
        return size;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.setData(data.get(position), position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the
        // RecyclerView, which attaches the row itself.
        View view = inflater.inflate(R.layout.scenic_infor_near_item, parent, false);
        // One listener instance serves all rows and tells them apart by the tag written in
        // setData.
        view.setOnClickListener(this);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView titleT;
        private TextView distanceT;
        private TextView desT;
        private TextView lpriceT;
        private TextView hpriceT;
        private TextView soldT;
        private TextView saleT;
        private View itemV;

        public ItemViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.item_route_rcm_dest_bg);
            titleT = (TextView) itemView.findViewById(R.id.list_item_text1);
            distanceT = (TextView) itemView.findViewById(R.id.list_item_text2);
            desT = (TextView) itemView.findViewById(R.id.list_item_text3);
            lpriceT = (TextView) itemView.findViewById(R.id.list_item_text4);
            hpriceT = (TextView) itemView.findViewById(R.id.list_item_text5);
            soldT = (TextView) itemView.findViewById(R.id.list_item_text6);
            saleT = (TextView) itemView.findViewById(R.id.list_item_text7);
            this.itemV = itemView;
        }

        public void setData(ScenicInforNearEntity entity, int position){
            BitmapUtil.displayImage(context, image, entity.getImage());
            titleT.setText(entity.getTitle());
            // Distance gets a km suffix, e.g. 2.5 shows as 2.5km.
            distanceT.setText(entity.getDistance() + "km");
            desT.setText(entity.getDes());
            lpriceT.setText("￥" + entity.getLprice());
            hpriceT.setText("门店价" + entity.getHprice() + "/张");
            soldT.setText("已售" + entity.getCount());
            String sale = entity.getSale();
            // Null or empty sale text removes the label with GONE. The else branch must restore
            // VISIBLE because an earlier item may have hidden the label on this recycled row.
            if (TextUtils.isEmpty(sale)) {
                saleT.setVisibility(View.GONE);
            } else {
                saleT.setVisibility(View.VISIBLE);
                saleT.setText(sale);
            }
            // Rewritten on every bind so a recycled row reports its current position, not the one
            // it first showed.
            itemV.setTag(position);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener2 listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag holds the boxed position from setData and is unboxed here.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
