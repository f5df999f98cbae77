/*
 * Feeds route destinations into a list, each row showing a remote image and a title. A new row is
 * inflated only when the list offers no convertView, and its two views are cached in an ItemHolder
 * kept as the view's tag, so reused rows skip the lookups.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RouteDestEntity;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class ListDestinationAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Context context;
    private List<RouteDestEntity> data;

    public ListDestinationAdapter(Context context, List<RouteDestEntity> data) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RouteDestEntity entity = data.get(position);

        ItemHolder holder = null;
        if (convertView == null) {
            holder = new ItemHolder();
            // With a null parent, layout params declared on the item root in XML are not applied,
            // and the list supplies its own.
            convertView = inflater.inflate(R.layout.item_route_destination, null);
            holder.image = (ImageView) convertView.findViewById(R.id.item_route_rcm_dest_bg);
            holder.title = (TextView) convertView.findViewById(R.id.item_route_rcm_dest_name);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
         // Called on every bind, including recycled rows, so the image view is always pointed at
         // the current entity's picture.
         BitmapUtil.displayImage(context, holder.image, entity.getImage(),BitmapUtil.getDisplayImageOptions2());
        holder.title.setText(entity.getThevalue());
        return convertView;
    }

    private class ItemHolder {
        private ImageView image;
        private TextView title;
    }
}
