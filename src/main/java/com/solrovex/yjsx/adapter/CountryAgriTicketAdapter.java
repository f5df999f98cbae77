/*
 * Binds CountryTicketEntity records to ticket rows showing a title, a row of service labels and
 * two prices. On each bind the service strings are turned into labels inside a LinearLayout, one
 * inflated country_agri_item2 view per string. The container is emptied before it is filled, so a
 * recycled row never keeps labels from the item it showed before. Child views are looked up once
 * per new row and cached in an ItemHolder on the view's tag.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.CountryTicketEntity;

import java.util.List;

public class CountryAgriTicketAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater = null;

    private List<CountryTicketEntity> data = null;

    public CountryAgriTicketAdapter(Context context, List<CountryTicketEntity> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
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
        ItemHolder holder = null;
        CountryTicketEntity item = data.get(position);
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.country_agri_item1, null);
            holder.titleT = (TextView) convertView.findViewById(R.id.list_item_tv1);
            holder.container = (LinearLayout) convertView.findViewById(R.id.mlinearlayout1);
            holder.text1 = (TextView) convertView.findViewById(R.id.list_item_tv4);
            holder.text2 = (TextView) convertView.findViewById(R.id.list_item_tv5);
            holder.text3 = (TextView) convertView.findViewById(R.id.list_item_tv6);
            holder.text4 = (TextView) convertView.findViewById(R.id.list_item_tv7);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        holder.titleT.setText(item.getTitle());
        List<String> service = item.getService();
        // A null list and an empty list take the same path: the container is cleared and made
        // INVISIBLE, which keeps its height so that rows stay aligned.
        if (service != null && service.size() > 0) {
            // Clearing first is needed because a recycled row still holds the previous item's
            // labels; with two services the container ends up with exactly two children.
            holder.container.removeAllViews();
            holder.container.setVisibility(View.VISIBLE);
            for (String str : service) {
                // Inflating with a null parent drops the label root's layout_ attributes, so each
                // label gets the container's default layout params when it is added.
                View view = inflater.inflate(R.layout.country_agri_item2, null);
                ((TextView) view.findViewById(R.id.list_item_tv)).setText(str);
                holder.container.addView(view);
            }
        } else {
            holder.container.removeAllViews();
            holder.container.setVisibility(View.INVISIBLE);
        }

        // hprice is shown behind the store-price label and lprice with a bare ￥ sign.
        holder.text2.setText("门市价￥" + item.getHprice());
        holder.text3.setText("￥" + item.getLprice());
        return convertView;
    }

    private class ItemHolder {
        private TextView text4;
        private TextView text2;
        private TextView text3;
        private TextView text1;
        private LinearLayout container;
        private TextView titleT;
    }

}
