/*
 * Shows one day's plan entries as rows, each with a name and an icon chosen by the entry's type
 * code. onNotifyItemEdit toggles an edit mode that reveals a delete and a drag handle on every
 * row. Through ItemTouchHelperAdapter, onItemMove reorders the backing list itself by adjacent
 * swaps and reports the move. Deletion is not done here: the delete click only passes the row's
 * current position to the IRouteEditContent listener.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RouteDayPlanEntity;
import com.solrovex.yjsx.recycle.helper.ItemTouchHelperAdapter;

import java.util.Collections;
import java.util.List;

public class RouteDayPlanAdapter extends RecyclerView.Adapter<RouteDayPlanAdapter.PlanHolder> implements ItemTouchHelperAdapter {

    private List<RouteDayPlanEntity> mData;
    private IRouteEditContent iEditContent;
    /**
     * Edit mode flag; it starts false and is read on every bind to decide whether the handles
     * show.
     */
    private boolean isEdited;

    public RouteDayPlanAdapter(List<RouteDayPlanEntity> data) {
        this(data, null);
    }

    /**
     * The list is kept by reference, so reorders done in onItemMove are visible to whoever
     * supplied it.
     */
    public RouteDayPlanAdapter(List<RouteDayPlanEntity> data, IRouteEditContent listener) {
        this.mData = data;
        this.iEditContent = listener;
        this.isEdited = false;
    }

    @Override
    public PlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route_edit_content, parent, false);
        return new PlanHolder(v);
    }

    @Override
    public void onBindViewHolder(final PlanHolder holder, final int position) {
        RouteDayPlanEntity entity = mData.get(position);
        holder.tvName.setText(entity.getName());
        {
            // Zero passed as a drawable id means no icon, so type codes other than "1", "2" and
            // "3" show the name without a leading drawable.
            int type = 0;
            switch (entity.getType()) {
                case "1":
                    type = R.drawable.route_today_scenic;
                    break;
                case "2":
                    type = R.drawable.route_today_hotel;
                    break;
                case "3":
                    type = R.drawable.route_today_rest;
                    break;
            }
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(type, 0, 0, 0);
        }
        // Both branches set visibility explicitly, because holders are reused between edit and
        // normal modes.
        if (isEdited) {
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivDrag.setVisibility(View.VISIBLE);
            {
                // The holder's current adapter position is passed to the host, which decides what
                // to delete.
                holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time, not taken from the bind argument,
                        // because drags move rows without rebinding them; NO_POSITION means the
                        // holder is no longer attached to data.
                        int current = holder.getAdapterPosition();
                        if (iEditContent != null && current != RecyclerView.NO_POSITION) {
                            iEditContent.onDeleteDayPlan(current);
                        }
                    }
                });
            }
        } else {
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivDrag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * A full refresh rebinds every row, so all handles appear or disappear together.
     */
    public void onNotifyItemEdit(boolean isEdited) {
        this.isEdited = isEdited;
        notifyDataSetChanged();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Moving forward from 1 to 4 swaps (1,2), (2,3), (3,4): the entry ends at index 4 and the
        // three entries it passed each shift back by one.
        if (fromPosition < toPosition) {
            //这里是交换
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            // Moving backward from 4 to 1 swaps (4,3), (3,2), (2,1), the mirror of the forward
            // case.
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        // Reports one move so the row animates without a rebind; returning true tells the touch
        // helper the move was accepted.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDrop(int fromPosition, int toPosition) {

    }

    public static class PlanHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private ImageView ivDelete;
        private ImageView ivDrag;

        public PlanHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.item_route_edit_content_name);
            ivDelete = itemView.findViewById(R.id.item_route_edit_content_delete);
            ivDrag = itemView.findViewById(R.id.item_route_edit_content_drag);
        }
    }

    /**
     * Host callback that receives the adapter position of the row whose delete icon was tapped.
     */
    public interface IRouteEditContent {
        void onDeleteDayPlan(int position);
    }
}
