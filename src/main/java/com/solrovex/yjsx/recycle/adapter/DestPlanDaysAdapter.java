/*
 * Edits a trip plan: each row is a destination with a day count that can be raised, lowered,
 * deleted or dragged to a new place. A running total, mTotalDays, is shown in mTotalText and kept
 * in step by adding or subtracting each change instead of re-summing the list. The
 * ControlNumLayout callbacks and the delete click resolve the row from the holder's current
 * adapter position, so they act on the right entity after earlier moves or removals.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RouteDestEntity;
import com.solrovex.yjsx.recycle.helper.ItemTouchHelperAdapter;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.widget.layout.ControlNumLayout;

import java.util.Collections;
import java.util.List;

public class DestPlanDaysAdapter extends RecyclerView.Adapter<DestPlanDaysAdapter.DayPlanHolder>
        implements ControlNumLayout.OnChangeNumListener, ItemTouchHelperAdapter {

    /**
     * Starts at the constructor value and is never recomputed from data; e.g. a total of 5 over
     * entries of 2 and 3 drops to 3 when the 2-day row is deleted.
     */
    private int mTotalDays;
    private List<RouteDestEntity> data;

    private TextView mTotalText;

    /**
     * The list is held by reference, so a caller that inserts into it must follow with
     * onNotifyItemInserted to update both the total and the view.
     */
    public DestPlanDaysAdapter(List<RouteDestEntity> data, int mTotalDays, TextView mTotalText) {
        this.data = data;
        this.mTotalDays = mTotalDays;
        this.mTotalText = mTotalText;
        setTotalText();
    }

    private void setTotalText() {
        MyTextUtils.setTotalNum(mTotalText, mTotalDays);
    }

    @Override
    public DayPlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dest_plan_day, parent, false);
        return new DayPlanHolder(view);
    }

    @Override
    public void onBindViewHolder(final DayPlanHolder holder, int position) {
        RouteDestEntity entity = data.get(position);

        MyTextUtils.setName(holder.tvDest, entity.getThevalue());
        holder.ctrNum.setmCurNum(entity.getTheday());
        // The holder is passed so the add and decrease callbacks can look up its position when
        // they fire, not when the row was bound.
        holder.ctrNum.setOnChangeListener(this, holder);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time because earlier removals shift positions; -1 means the holder
                // is no longer attached to a row.
                final int adapterPosition = holder.getAdapterPosition();
                if(adapterPosition >= 0 && adapterPosition < data.size()){
                    // The day count is taken before removal, while the entity is still in the
                    // list.
                    mTotalDays -= data.get(adapterPosition).getTheday();
                    data.remove(adapterPosition);

                    notifyItemRemoved(adapterPosition);
                    setTotalText();
                }else{
                    LogUtil.e("Error", "holder.ivDelete 删除失败");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public int getmTotalDays() {
        return mTotalDays;
    }


    /**
     * Expects the item to be in the list at position already; count is its day count, added to the
     * total.
     */
    public void onNotifyItemInserted(int count, int position) {
        mTotalDays += count;
        setTotalText();
        notifyItemInserted(position);
    }

    @Override
    public void onAddNum(int count, RecyclerView.ViewHolder holder) {
        int adapterPosition = holder.getAdapterPosition();
        // Skips holders with no current position; otherwise, e.g. theday 2 and count 1 becomes 3,
        // and the total rises by 1.
        if (adapterPosition < 0) return;
        mTotalDays += count;
        RouteDestEntity entity = data.get(adapterPosition);
        entity.setTheday(entity.getTheday() + count);
        setTotalText();
    }

    @Override
    public void onDecreaseNum(int count, RecyclerView.ViewHolder holder) {
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition < 0) return;
        mTotalDays -= count;
        RouteDestEntity entity = data.get(adapterPosition);
        entity.setTheday(entity.getTheday() - count);
        setTotalText();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Adjacent swaps shift the items in between by one, e.g. moving 0 to 3 swaps (0,1), (1,2),
        // (2,3), leaving the old items 1 to 3 at 0 to 2.
        if(fromPosition < toPosition){
            for (int i = fromPosition; i < toPosition; i++){
                Collections.swap(data, i, i+1);
            }
        }else{
            for (int i = fromPosition; i > toPosition; i--){
                Collections.swap(data, i, i-1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        // Returning true accepts the move; the list order already matches the view.
        return true;
    }

    /**
     * Nothing to do on drop, since onItemMove has already reordered the list step by step.
     */
    @Override
    public void onItemDrop(int fromPosition, int toPosition) {
    }

    public static class DayPlanHolder extends RecyclerView.ViewHolder {

        private TextView tvDest;
        private ControlNumLayout ctrNum;
        private ImageView ivDelete;

        public DayPlanHolder(View itemView) {
            super(itemView);
            tvDest = itemView.findViewById(R.id.plan_day_dest_name);
            ctrNum = itemView.findViewById(R.id.plan_day_control_num);
            ivDelete = itemView.findViewById(R.id.plan_day_delete);
        }
    }

}
