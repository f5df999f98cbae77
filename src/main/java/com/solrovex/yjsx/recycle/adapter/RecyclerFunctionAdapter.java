/*
 * Fills a RecyclerView with function cells, each a quarter of the window width, showing a logo and
 * a text label. The width is computed once in the constructor, and each holder applies it to its
 * root layout when created. On bind, setData stores the adapter position in the item view's tag.
 * The adapter, which listens for clicks on every item view, reads that tag and passes the position
 * to the listener set through setOnItemClickListener.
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
import com.solrovex.yjsx.entity.ListFunctionEntity;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.Util;

import java.util.List;

public class RecyclerFunctionAdapter extends RecyclerView.Adapter<RecyclerFunctionAdapter.ItemViewHolder> implements View.OnClickListener {
    private Context context;
    private List<ListFunctionEntity> data;
    private LayoutInflater inflater = null;
    private OnRecyclerViewItemClickListener2 mOnItemClickListener = null;
    /**
     * Cells per row; item_width is the window width divided by this.
     */
    private int SIZE = 4;
    private int mobile_width = 0;
    private int item_width = 0;

    public RecyclerFunctionAdapter(Context context, List<ListFunctionEntity> data) {
        super();
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(this.context);
        mobile_width = Util.getWindowWidth(this.context);
        // With a 1080 px window each cell is 270 px. Integer division discards any leftover
        // pixels.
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
        // Inflating without a parent ignores the top view's XML size attributes, so the holder
        // sets the cell width on root.
        View view = View.inflate(context, R.layout.country_function_item, null);
        view.setOnClickListener(this);
        return new ItemViewHolder(view);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener2 mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag holds the position written in setData, so this works only once the view has
            // been bound.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout root;
        private ImageView image;
        private TextView text;
        private View itemV;

        public ItemViewHolder(View itemV) {
            super(itemV);

            root = (RelativeLayout) itemV.findViewById(R.id.root);
            image = (ImageView) itemV.findViewById(R.id.list_item_img);
            text = (TextView) itemV.findViewById(R.id.list_item_text);

            // The width is fixed at creation, so every recycled cell stays the same size.
            root.setLayoutParams(new RelativeLayout.LayoutParams(item_width, RelativeLayout.LayoutParams.MATCH_PARENT));

            this.itemV = itemV;
        }

        public void setData(ListFunctionEntity entity, int position) {
            // The logo is set as a background, so it stretches to the image view's bounds.
            image.setBackgroundResource(entity.getLogo());
            text.setText(entity.getText());

            // Written last on each bind so that a reused view reports its new position.
            itemV.setTag(position);
        }
    }
}
