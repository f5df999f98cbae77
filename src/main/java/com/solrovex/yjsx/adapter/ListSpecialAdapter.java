/*
 * Binds a list of ListSpecialEntity records to rows inflated from special_list_item. getCount,
 * getItem and getView all read the list passed to the constructor directly, so the rows follow
 * whatever that list holds when the list view asks. getView inflates a row only when no recycled
 * row is given, caches its child views in an ItemHolder stored as the view's tag, and on every
 * call rebinds the row from the entity at that position. The rebound fields are the image,
 * recommendation badge, sale label, score, theme, prices, distance and coupon rows.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListCouponBean;
import com.solrovex.yjsx.entity.ListSpecialEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.util.List;

public class ListSpecialAdapter extends BaseAdapter {
    private Context context = null;

    private LayoutInflater inflater = null;

    /**
     * The caller's list itself is stored, not copied, so the caller's changes show here once the
     * list view refreshes.
     */
    private List<ListSpecialEntity> data;

    /**
     * Caches a row's child views so findViewById runs only when a row is first inflated; reused
     * rows get it back through getTag.
     */
    private class ItemHolder {
        private ImageView image;
        private ImageView recommend;
        private TextView title;
        private TextView text1;
        private TextView text2;
        private TextView text3;
        private TextView lpriceT;
        private TextView hpriceT;
        private TextView distanceT;
        private View view;
        private LinearLayout linearLayout;
        private View line;
        private TextView scoreT;
        private RatingBar score;

    }

    public ListSpecialAdapter(Context ctx, List<ListSpecialEntity> data) {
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
        // The position doubles as the id, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        ListSpecialEntity itemEntity = this.data.get(position);
        // A null convertView means no recycled row is available; otherwise the row already carries
        // its holder and only the data below is rebound.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.special_list_item, null);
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

            holder.view = convertView.findViewById(R.id.list_itemr2);
            holder.linearLayout = (LinearLayout) convertView.findViewById(R.id.list_linearLayout2);
            holder.line = convertView.findViewById(R.id.list_line);

            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        BitmapUtil.displayImage(context, holder.image, itemEntity.getS_PIC(), BitmapUtil.getDisplayImageOptions2());


        // 0 hides the badge, and 1 to 3 each pick one of three badge drawables and show it; any
        // other value leaves the badge as the reused row last had it.
        int rcm = itemEntity.getRecomend();
        switch (rcm) {
            case 0:
                holder.recommend.setVisibility(View.GONE);
                break;
            case 1:
                holder.recommend.setBackgroundResource(R.drawable.near_recommend1);
                holder.recommend.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.recommend.setBackgroundResource(R.drawable.near_recommend2);
                holder.recommend.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.recommend.setBackgroundResource(R.drawable.near_recommend3);
                holder.recommend.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        holder.title.setText(itemEntity.getS_NAME());
        String text1 = itemEntity.getSale();
        // TextUtils.isEmpty treats null and "" alike, so a missing sale label hides the view
        // instead of leaving a blank line.
        if (TextUtils.isEmpty(text1)) {
            holder.text1.setVisibility(View.GONE);
        } else {
            holder.text1.setText(text1);
            holder.text1.setVisibility(View.VISIBLE);
        }

        // Shown as five stars in half-star steps; the label prints the float as-is, e.g. 4.5 gives
        // "4.5分" and 4 gives "4.0分".
        float score = itemEntity.getSCORE();
        holder.score.setNumStars(5);
        holder.score.setMax(10);
        holder.score.setRating(score);
        holder.score.setStepSize(0.5f);
        holder.scoreT.setText(score + "分");
        holder.text2.setText(itemEntity.getTHEME());
        holder.lpriceT.setText("￥" + itemEntity.getSALEPRICE());
        holder.hpriceT.setText("门店价：￥" + itemEntity.getPRICE());
        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing, so
        // the store price (门店价) is drawn crossed out.
        holder.hpriceT.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The distance text is whatever Util.handle2D returns, followed by 公里 (kilometres).
        holder.distanceT.setText(Util.handle2D(itemEntity.getDISTANCE()) + "公里");

        List<ListCouponBean> coupon = itemEntity.getCOUPON();

        // A null or empty coupon list hides both the coupon area and its divider line.
        if (coupon != null && coupon.size() > 0) {
            holder.view.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
            // The row may be recycled, so its earlier coupon views are cleared first; otherwise
            // the new coupons would be appended after the previous item's.
            holder.linearLayout.removeAllViews();
            for (int i = 0; i < coupon.size(); i++) {
                // Each coupon gets one list_all_coupon_item view showing only its name; e.g. three
                // coupons add three child rows to the LinearLayout.
                View tempV = inflater.inflate(R.layout.list_all_coupon_item, null);
                ImageView iv1 = (ImageView) tempV.findViewById(R.id.list_image);
                TextView tv1 = (TextView) tempV.findViewById(R.id.list_text);
                tv1.setText(coupon.get(i).getCoupon_name());
                holder.linearLayout.addView(tempV);
            }
        } else {
            holder.view.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        }

        return convertView;
    }
}
