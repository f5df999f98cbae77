/*
 * Binds ListSpecialEntityGZ records to rows from special_list_item2, looking up the same view ids
 * that ListSpecialAdapter uses. Each row shows a picture, name, star rating with a score label,
 * type name and two prices. A row is inflated only when no recycled row is given, and its children
 * are cached in an ItemHolder set as the tag. getView rebinds the shown fields on each call from
 * the entity at that position.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListSpecialEntityGZ;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class ListSpecialAdapterGZ extends BaseAdapter {
    private Context context = null;

    private LayoutInflater inflater = null;

    private List<ListSpecialEntityGZ> data;

    private class ItemHolder {
        private ImageView image;
        private ImageView recommend;
        private TextView title;
        private TextView text1;
        private TextView text2;
        private TextView lpriceT;
        private TextView hpriceT;
        private TextView distanceT;
        private TextView scoreT;
        private RatingBar score;
    }

    public ListSpecialAdapterGZ(Context ctx, List<ListSpecialEntityGZ> data) {
        context = ctx;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public Object getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        ListSpecialEntityGZ itemEntity = this.data.get(position);
        // A fresh row is inflated and its view lookups cached; otherwise the holder comes back
        // from the tag.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.special_list_item2, null);
            holder.image = (ImageView) convertView.findViewById(R.id.item_route_rcm_dest_bg);
            holder.recommend = (ImageView) convertView.findViewById(R.id.list_item_img2);
            holder.title = (TextView) convertView.findViewById(R.id.item_route_rcm_dest_name);
            holder.text1 = (TextView) convertView.findViewById(R.id.list_itme_tv);
            holder.score = (RatingBar) convertView.findViewById(R.id.ratingBar);
            holder.scoreT = (TextView) convertView.findViewById(R.id.list_itme_tv2);
            holder.text2 = (TextView) convertView.findViewById(R.id.list_itme_tv3);
            holder.lpriceT = (TextView) convertView.findViewById(R.id.list_itme_tv4);
            holder.hpriceT = (TextView) convertView.findViewById(R.id.list_itme_tv6);
            holder.distanceT = (TextView) convertView.findViewById(R.id.list_itme_tv7);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        BitmapUtil.displayImage(context, holder.image, itemEntity.getPro_pic(), BitmapUtil.getDisplayImageOptions2());
        holder.title.setText(itemEntity.getPro_name());
        // Shown as five stars in half steps; the label prints the raw float, so a score of 3.5
        // reads "3.5分".
        float score = itemEntity.getScore();
        holder.score.setNumStars(5);
        holder.score.setMax(6);
        holder.score.setStepSize(0.5f);
        holder.score.setRating(score);
        holder.scoreT.setText(score + "分");

        holder.text2.setText(itemEntity.getType_name());
        holder.lpriceT.setText("￥" + itemEntity.getMinPrice());
        holder.hpriceT.setText("门店价：￥" + itemEntity.getStore_price());
        // Replacing the paint flags leaves strike-through and anti-aliasing on, so the store price
        // (门店价) is drawn crossed out.
        holder.hpriceT.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The distance view is cleared for every row, so a recycled row never shows an earlier
        // distance.
        holder.distanceT.setText("");

        return convertView;
    }
}
