/*
 * Shows a horizontal row of text tabs, each one fifth of the window width, with the selected
 * entity drawn in a highlight colour and an underline. The constructor measures the window and
 * resolves both colours once. onCreateViewHolder inflates a row and registers the adapter itself
 * as that row's click listener. setData stores the row's position in the view's tag, and onClick
 * reads that tag back and passes it to the listener set through setOnItemClickListener. Selection
 * lives in the entities, so callers change isSelected and then rebind.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.HFInforFlagEntity;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.Util;

import java.util.List;

public class HFInforFlagAdapter extends RecyclerView.Adapter<HFInforFlagAdapter.ItemViewHolder>
        implements
        View.OnClickListener
{
    private Context context;
    private LayoutInflater inflater = null;

    private List<HFInforFlagEntity> data;

    private OnRecyclerViewItemClickListener2 mOnItemClickListener = null;

    /**
     * Number of tabs that share the window width. item_width is derived from it once in the
     * constructor, so changing it afterwards has no effect.
     */
    private int SIZE = 5;

    private int mobile_width = 0;
    private int item_width = 0;

    private int COLORN;
    private int COLORS;

    public HFInforFlagAdapter(Context context,
            List<HFInforFlagEntity> data)
    {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(this.context);

        mobile_width = Util.getWindowWidth(this.context);
        // Integer division drops the remainder. For example, 1080 px / 5 gives 216 px per tab.
        item_width = mobile_width / SIZE;

        // Unselected and selected text colours are resolved once here, so binding does no resource
        // lookups.
        COLORN = context.getResources().getColor(R.color.color_999);
        COLORS = context.getResources().getColor(R.color.color_06c1ae);
    }

    @Override
    public int getItemCount()
    {
        // A null list shows as empty instead of failing.
        if (data != null)
        {
            return data.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int i)
    {
        viewHolder.setData(data.get(i), i);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup,
            int i)
    {
        // The row is inflated with no parent, so it gets no layout params from the RecyclerView.
        // The holder sets root's width itself instead.
        View view = View.inflate(context,
                R.layout.select_search_bar_item,
                null);
        // Every row shares one listener. onClick tells rows apart by the position tag that setData
        // writes.
        view.setOnClickListener(this);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder
    {
        private RelativeLayout root;
        private TextView text;
        private View itemV;

        private View line;

        public ItemViewHolder(View itemView)
        {
            super(itemView);

            root = (RelativeLayout) itemView.findViewById(R.id.root);

            text = (TextView) itemView.findViewById(R.id.list_item_text);
            line = itemView.findViewById(R.id.list_item_line);

            // Forces each tab to item_width while filling the parent's height.
            root.setLayoutParams(new RelativeLayout.LayoutParams(item_width,
                    RelativeLayout.LayoutParams.MATCH_PARENT));

            this.itemV = itemView;
        }

        public void setData(HFInforFlagEntity bean, int position)
        {
            text.setText(bean.getText());

            // INVISIBLE keeps the underline's space, unlike GONE, so selected and unselected tabs
            // stay the same height.
            if (bean.isSelected())
            {
                text.setTextColor(COLORS);
                line.setVisibility(View.VISIBLE);
            }
            else
            {
                text.setTextColor(COLORN);
                line.setVisibility(View.INVISIBLE);
            }
            // The tag is rewritten on each bind because recycled views move between positions, and
            // onClick relies on this value.
            itemV.setTag(position);
        }
    }

    public void setOnItemClickListener(
            OnRecyclerViewItemClickListener2 listener)
    {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v)
    {
        // With no listener set, taps are ignored.
        if (mOnItemClickListener != null)
        {
            // 注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }
}
