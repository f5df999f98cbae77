/*
 * Binds a list of ListDisportShopEntity records to list rows, each showing an image, name, grade,
 * location line, price, distance and one badge per activity code. getView reuses recycled rows
 * through an ItemHolder stored in the row's tag. Because of that reuse, it clears or overwrites
 * every per-row view, including the badge container, on each call, so an earlier item's content
 * never stays behind. setTripData records chosen row indices in a SparseIntArray keyed by
 * position, and ignores indices outside the current list.
 */
package com.solrovex.yjsx.ui.disport.bean;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RouteDetailDayItemEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.math.BigDecimal;
import java.util.List;

/**
 * 玩乐列表
 *
 */
public class ListDisportShopAdapter extends BaseAdapter {
    private Context context;
    private List<ListDisportShopEntity> data;
    private LayoutInflater inflater = null;
    /**
     * Both drawables are loaded once, in either constructor.
     */
    private Drawable SELECTED, UNSELECTED;

    /**
     * Stays -1 with the two-argument constructor; only the three-argument constructor sets it.
     */
    private int whichDay = -1;
    private List<RouteDetailDayItemEntity> tripData;
    /**
     * Created on the first setTripData call and null until then.
     */
    private SparseIntArray selectItemData;

    public ListDisportShopAdapter(Context context, List<ListDisportShopEntity> data) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        // The list is kept by reference and must not be null. getCount reads its size on every
        // call.
        this.data = data;
        SELECTED = context.getResources().getDrawable(R.drawable.route_select);
        UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);
    }

    public ListDisportShopAdapter(Context context, List<ListDisportShopEntity> data, int whichDay) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
        this.whichDay = whichDay;
        SELECTED = context.getResources().getDrawable(R.drawable.route_select);
        UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    /**
     * The id is just the position, so it changes whenever items are inserted or removed.
     */
    public long getItemId(int position) {
        return position;
    }

    private class ItemHolder {
        private ImageView select, recommend;
        private TextView title, scoreT, text2, hpriceT, distanceT,lpriceT;
        private RoundedImageView image;
        private LinearLayout linearLayout;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        ListDisportShopEntity item = data.get(position);
        // A row is inflated only when no recycled view is offered; its holder caches the
        // findViewById results.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(
                    R.layout.disport_list_item3, null);
            holder.image = (RoundedImageView) convertView.findViewById(R.id.item_route_rcm_dest_bg);
            holder.recommend = (ImageView) convertView.findViewById(R.id.list_item_img2);
            holder.select = (ImageView) convertView.findViewById(R.id.list_item_img3);
            holder.title = (TextView) convertView.findViewById(R.id.list_item_title);
            holder.linearLayout = (LinearLayout) convertView.findViewById(R.id.mlinearlayout1);
            holder.scoreT = (TextView) convertView.findViewById(R.id.list_item_tv2);
            holder.text2 = (TextView) convertView.findViewById(R.id.list_item_tv3);
            holder.lpriceT = (TextView) convertView.findViewById(R.id.list_item_tv4);
            holder.hpriceT = (TextView) convertView.findViewById(R.id.list_item_tv6);
            holder.distanceT = (TextView) convertView.findViewById(R.id.list_item_tv7);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        BitmapUtil.displayImage(context, holder.image,item.getUrl(),
                BitmapUtil.getDisplayImageOptions2());
        switch (0) {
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
        }
        holder.recommend.setVisibility(View.GONE);
        holder.title.setText(item.getName());

        float grade = item.getGrade();
        // The float grade is concatenated directly, so 4.5 shows as "4.5分".
        holder.scoreT.setText(grade+"分");

        String business = item.getBusiness();
        String county = item.getCounty();
        // Fallback order: business, then county, then address. For example, an empty business and
        // a county of "A" shows "A".
        if(TextUtils.isEmpty(business)){
            if(TextUtils.isEmpty(county)){
                holder.text2.setText(item.getAddress());
            }else {
                holder.text2.setText(county);
            }
        }else {
            holder.text2.setText(business);
        }

        BigDecimal min_price=item.getMin_price();
        // min_price is preferred and printed through BigDecimal.toString, so 88.50 shows as
        // "￥88.50". When it is null, the consume value is shown instead.
        if (min_price!=null){
            holder.lpriceT.setText("￥"+min_price.toString());
        }else {
            holder.lpriceT.setText("￥"+item.getConsume());
        }
        holder.hpriceT.setText("");
        // setFlags replaces the paint's flags with exactly strike-through plus anti-alias.
        holder.hpriceT.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The distance is divided by 1000, so a value of 1530 becomes 1.53 before
        // Util.handleTwoFloat formats it.
        holder.distanceT.setText("  "+Util.handleTwoFloat(item.getDistance()/1000.0F)+"km");

        String avtivity_type=item.getAvtivity_type();//1减免、2优惠券


        // Recycled rows still hold the previous item's badges. The container is emptied and
        // hidden, and it is shown again only if at least one badge is added.
        holder.linearLayout.removeAllViews();
        holder.linearLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(avtivity_type)){
            // The length check matters because a string made only of commas, such as ",", splits
            // to an empty array. By contrast, "1,2" adds a reduction badge and then a coupon
            // badge.
            String [] temp=avtivity_type.split(",");
            if (temp.length>0){

                for (String s:temp){
                    View coupon_item = inflater.inflate(R.layout.list_all_coupon_item_gz, null);
                    ImageView imageView = (ImageView) coupon_item.findViewById(R.id.list_image);
                    // An unknown code still adds a badge row, but with no background set.
                    switch (s){
                        case DisportProductEntity2.AVTIVITY_TYPE1:
                            imageView.setBackgroundResource(R.drawable.logo_reduce);
                            break;
                        case  DisportProductEntity2.AVTIVITY_TYPE2:
                            imageView.setBackgroundResource(R.drawable.logo_coupon);
                            break;
                    }

                    holder.linearLayout.addView(coupon_item);
                }
                holder.linearLayout.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * 修改行程的序列号
     *
     * @param index 列表的序列号
     */
    public void setTripData(int index, boolean isAdd) {// index为第几行
        // Out-of-range indices are ignored, so the array only holds positions that exist in the
        // current list.
        if (index < 0 || index >= getCount())
            return;
        if (selectItemData == null) {
            selectItemData = new SparseIntArray();
        }
        // The index is stored as both key and value. Deleting an index that was never added does
        // nothing.
        if (isAdd)
            // 新增
            selectItemData.put(index, index);
        else
            // 删除
            selectItemData.delete(index);
    }
}
