/*
 * Shows MyFragmentFunctionEntity entries as my_fragment_function_item cells, each with an icon
 * resource and a tag text. The adapter is the click listener of every cell. The listener is
 * attached once when a cell is inflated, setData stores the position in the cell's tag on each
 * bind, and onClick passes the view and that position to the listener from setOnItemClickListener.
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
import com.solrovex.yjsx.entity.MyFragmentFunctionEntity;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;

import java.util.List;

public class MyFragmentFunctionAdapter extends RecyclerView.Adapter<MyFragmentFunctionAdapter.ItemViewHolder>
        implements View.OnClickListener {

    private Context context;
    private List<MyFragmentFunctionEntity> data;
    private LayoutInflater inflater = null;
    private OnRecyclerViewItemClickListener2 mOnItemClickListener = null;


    public MyFragmentFunctionAdapter(Context context, List<MyFragmentFunctionEntity> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(this.context);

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
        // Inflated without a parent, so layout_ attributes on the layout's root element are not
        // applied to the cell.
        View view = View.inflate(context, R.layout.my_fragment_function_item, null);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        view.setOnClickListener(this);
        return itemViewHolder;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener2 listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast relies on setData having tagged this view with its position; with no
            // listener set the click does nothing.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout root;
        private View itemV;
        private ImageView image;
        private TextView text1, text2;

        public ItemViewHolder(View itemView) {
            super(itemView);
            root = (RelativeLayout) itemView.findViewById(R.id.function_root);
            image = (ImageView) itemView.findViewById(R.id.function_icon);
            text1 = (TextView) itemView.findViewById(R.id.function_tag);
            this.itemV = itemView;
        }

        public void setData(MyFragmentFunctionEntity entity, int position) {
            // getIcon2 is used as a drawable resource id and set as the view's background, not as
            // its image content.
            image.setBackgroundResource(entity.getIcon2());
            text1.setText(entity.getTag());
            itemV.setTag(position);
        }
    }
}
