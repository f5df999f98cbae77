/*
 * Shows each ListSearchEntity's value in a row inflated from the layout resource given to the
 * constructor; ArrayAdapter holds the list and provides getItem and the count. getView reuses rows
 * through a holder kept in the view's tag and passes the value to MyTextUtils.setName, which sets
 * the text. The layout has to contain a view with id filter_name.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

public class FilterValueAdapter extends ArrayAdapter<ListSearchEntity> {

    private LayoutInflater mInflater;
    private int resource;               //布局资源

    private Context context;



    public FilterValueAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<ListSearchEntity> objects) {
        super(context, resource, objects);
        this.context=context;
        mInflater = LayoutInflater.from(context);
        this.resource = resource;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {


        // The item comes from ArrayAdapter's list at the position the list asks for.
        ListSearchEntity item = getItem(position);
        ViewHolder holder;

        if(convertView == null){
            holder = new ViewHolder();
            // Inflated against the parent without attaching, so the row gets the parent's layout
            // params.
            convertView = mInflater.inflate(resource,parent,false);
            holder.tvName = (TextView) convertView.findViewById(R.id.filter_name);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // The value's display is left to MyTextUtils.setName; this adapter does no formatting of
        // its own.
        MyTextUtils.setName(holder.tvName,item.getThevalue());
        return convertView;
    }


    private class ViewHolder {      //用户简化代码，效率更高
        TextView tvName;
    }
}
