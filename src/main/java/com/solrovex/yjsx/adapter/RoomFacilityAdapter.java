/*
 * Lists room facilities as rows, each showing a RoomFacilityEntity's name and content in two text
 * views. A null list counts as zero rows.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RoomFacilityEntity;

import java.util.List;

public class RoomFacilityAdapter extends BaseAdapter {

    private Context context;
    private List<RoomFacilityEntity> data;

    public RoomFacilityAdapter(Context context, List<RoomFacilityEntity> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView and getItem are never asked for a position.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RoomFacilityEntity entity = data.get(position);
        ViewHolder holder = null;
        // New rows are inflated with LayoutInflater from the stored context and tagged with a
        // holder; recycled rows reuse that holder and only get new text.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_room_facility, parent, false);
            holder.tvName = (TextView) convertView.findViewById(R.id.room_facility_name);
            holder.tvContent = (TextView) convertView.findViewById(R.id.room_facility_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(entity.getName());
        holder.tvContent.setText(entity.getContent());
        return convertView;
    }

    private class ViewHolder {
        TextView tvName;
        TextView tvContent;
    }
}
