/*
 * Fills a RecyclerView with function cells, each a quarter of the window width, showing an icon
 * and a function name. The width is computed once in the constructor and applied to each holder's
 * root layout when the holder is created. The count view is filled with fixed text and then hidden
 * on every bind, so it never shows here. On each bind setData writes the adapter position into the
 * item view's tag. The adapter, registered as every item's click listener, reads it back and
 * reports it through setOnItemClickListener's listener.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.PHFuncitonEntity;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.Util;

import java.util.List;

public class PHFunctionAdapter extends RecyclerView.Adapter<PHFunctionAdapter.ItemViewHolder> implements View.OnClickListener {
    private Context context;
    private List<PHFuncitonEntity> data;
    private LayoutInflater inflater = null;
    private OnRecyclerViewItemClickListener2 mOnItemClickListener = null;
    /**
     * Cells per row across the window; the constructor divides the width by it.
     */
    private int SIZE = 4;
    private int mobile_width = 0;
    private int item_width = 0;

    public PHFunctionAdapter(Context context, List<PHFuncitonEntity> data) {
        super();
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(this.context);
        mobile_width = Util.getWindowWidth(this.context);
        // For example, a 720 px window gives 180 px cells. Any remainder from the integer division
        // is dropped.
        item_width = mobile_width / SIZE;
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.setData(data.get(position), position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is given, so the XML sizing of the top view is ignored; the root cell width
        // comes from the holder instead.
        View view = View.inflate(context, R.layout.parking_function_item, null);
        view.setOnClickListener(this);
        return new ItemViewHolder(view);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener2 mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Casts the tag back to the position stored in setData; this depends on the view
            // having been bound at least once.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout root;
        private ImageView image;
        private TextView text1, text2;
        private View itemV;

        public ItemViewHolder(View itemV) {
            super(itemV);

            root = (RelativeLayout) itemV.findViewById(R.id.order_root);
            image = (ImageView) itemV.findViewById(R.id.order_icon);
            text1 = (TextView) itemV.findViewById(R.id.order_tag);
            text2 = (TextView) itemV.findViewById(R.id.order_number);

            // The width is fixed at creation, so recycled holders keep it and binding never
            // resizes a cell.
            root.setLayoutParams(new RelativeLayout.LayoutParams(item_width, RelativeLayout.LayoutParams.MATCH_PARENT));

            this.itemV = itemV;
        }

        public void setData(PHFuncitonEntity entity, int position) {
            image.setBackgroundResource(entity.getIcon());
            text1.setText(entity.getFunction());
            // Gets fixed text but is set to GONE on the next line in every bind.
            text2.setText("3");
            text2.setVisibility(View.GONE);

            // Written on each bind so that a recycled view reports its current position when
            // clicked.
            itemV.setTag(position);
        }
    }
}
