/*
 * Drives an expandable list of a day's route stops in up to three groups: sights, food and
 * lodging, each a list of RouteDestEntity. Every group is expanded as it is drawn, so the user
 * only sees flat sections with headers. onNotifyItemEdit switches edit mode, which shows delete
 * and drag handles on each child. A delete removes the stop from the inner list given to the
 * constructor and redraws.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RouteDestEntity;

import java.util.List;

public class RouteEditContentExAdapter extends BaseExpandableListAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<List<RouteDestEntity>> mData;
    /**
     * Edit mode flag, read in getChildView to show or hide the delete and drag icons.
     */
    private boolean isEdited = false;

    public RouteEditContentExAdapter(Context context, List<List<RouteDestEntity>> data) {
        this.mContext = context;
        this.mData = data;
        mInflater = LayoutInflater.from(context);
        isEdited = false;
    }

    @Override
    public int getGroupCount() {
        // A null outer list shows no groups; a null inner list shows a group with no children.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<RouteDestEntity> temp = mData.get(groupPosition);
        return temp != null ? temp.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Groups are always kept expanded
        ExpandableListView ev = (ExpandableListView) parent;
        // The check means expandGroup is called only for a group that is not expanded yet.
        if (ev != null && !ev.isGroupExpanded(groupPosition)) {
            ev.expandGroup(groupPosition);
        }

        GroupHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_route_edit_content_group, parent, false);
            holder = new GroupHolder();
            convertView.setTag(holder);
        }else{
            holder = (GroupHolder) convertView.getTag();
        }
        // The title view is looked up on every bind; the holder only keeps the last result.
        holder.tvGroupName = (TextView) convertView.findViewById(R.id.item_group_route_edit_name);
        // Fixed titles and icons by position: 0 is today's sights, 1 today's food, 2 today's
        // lodging.
        if (groupPosition == 0) {
            holder.tvGroupName.setText("今日景点");
            holder.tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.route_today_scenic, 0, 0, 0);
        } else if (groupPosition == 1) {
            holder.tvGroupName.setText("今日美食");
            holder.tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.route_today_rest, 0, 0, 0);
        } else if (groupPosition == 2) {
            holder.tvGroupName.setText("今日住宿");
            holder.tvGroupName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.route_today_hotel, 0, 0, 0);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final RouteDestEntity entity = mData.get(groupPosition).get(childPosition);
        ChildHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_route_edit_content, parent, false);
            holder = new ChildHolder();
            holder.ivDelete = (ImageView) convertView.findViewById(R.id.item_route_edit_content_delete);
            holder.ivDragFlag = (ImageView) convertView.findViewById(R.id.item_route_edit_content_drag);
            holder.tvChildName = (TextView) convertView.findViewById(R.id.item_route_edit_content_name);
            holder.vLine = convertView.findViewById(R.id.item_route_edit_content_line);
            convertView.setTag(holder);
        }else{
            holder = (ChildHolder) convertView.getTag();
        }
        if (isEdited) {
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivDragFlag.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icons' space, so row layout does not shift when edit mode is
            // toggled.
            holder.ivDelete.setVisibility(View.INVISIBLE);
            holder.ivDragFlag.setVisibility(View.INVISIBLE);
        }
        holder.tvChildName.setText(entity.getM_name());
        // The divider below the last child of a group is hidden.
        if(isLastChild){
            holder.vLine.setVisibility(View.INVISIBLE);
        }else{
            holder.vLine.setVisibility(View.VISIBLE);
        }

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the child index set at bind time, so the inner lists must allow
                // removal; the rebind then gives the remaining rows their new indices.
                mData.get(groupPosition).remove(childPosition);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }


    /**
     * A full rebind makes every visible child show or hide its handles at once.
     */
    public void onNotifyItemEdit(boolean isEdited) {
        this.isEdited = isEdited;
        notifyDataSetChanged();
    }

    private class GroupHolder {
        private TextView tvGroupName;
    }

    private class ChildHolder {
        private ImageView ivDelete;
        private ImageView ivDragFlag;
        private TextView tvChildName;
        private View vLine;
    }
}
