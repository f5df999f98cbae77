/*
 * Binds a list of VerifyCodeEntity items to rows of a given layout, showing each code and a text
 * label for its status. getView reuses a recycled row when one is passed in and reads its two
 * TextViews from the ViewHolder stored as the row's tag. Otherwise it inflates the layout and
 * stores a new holder on the row. Status "0" gets color_666 on both texts, and every other status,
 * including unknown ones, gets color_999.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.VerifyCodeEntity;

import java.util.List;

public class VerifyCodeAdapter extends ArrayAdapter<VerifyCodeEntity> {
    /**
     * Layout inflated for each new row; it must contain item_verify_code and item_verify_status,
     * because findViewById returns null for missing ids and the holder fields would then be null.
     */
    private int resource;
    private LayoutInflater mInflater;

    public VerifyCodeAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<VerifyCodeEntity> code) {
        super(context, resource, code);
        this.resource = resource;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        VerifyCodeEntity entity = getItem(position);
        ViewHolder holder;
        View itemView;
        if (convertView == null) {
            holder = new ViewHolder();
            itemView = mInflater.inflate(resource, parent, false);
            holder.tvCode = (TextView) itemView.findViewById(R.id.item_verify_code);
            holder.tvStatus = (TextView) itemView.findViewById(R.id.item_verify_status);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (ViewHolder) itemView.getTag();
        }
        // A null status becomes "" because a switch on a null String throws NullPointerException;
        // "" then matches no case below.
        String status = entity.getStatus();
        if (status == null) {
            status = "";
        }
        Context context = parent.getContext();
        //0未使用  1已使用  2已失效
        if ("0".equals(status)) {
            holder.tvCode.setTextColor(ContextCompat.getColor(context, R.color.color_666));
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_666));
        } else {
            holder.tvCode.setTextColor(ContextCompat.getColor(context, R.color.color_999));
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_999));
        }
        //码
        holder.tvCode.setText(entity.getCode());
        //使用状态
        String statusStr = "";
        switch (status) {
            case "0":
                statusStr = "未使用";
                break;
            case "1":
                statusStr = "已使用";
                break;
            case "2":
                statusStr = "已失效";
                break;
        }
        holder.tvStatus.setText(statusStr);
        return itemView;
    }

    private class ViewHolder {
        /**
         * 验证码
         */
        TextView tvCode;
        /**
         * 使用状态
         */
        TextView tvStatus;
    }

}
