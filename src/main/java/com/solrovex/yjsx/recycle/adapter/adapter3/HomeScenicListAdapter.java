/*
 * Binds scenic-spot entities to scenic_list_item4 rows in a RecyclerView, lets callers replace or
 * append to the backing list, and reports row taps to one optional listener. onBindViewHolder
 * fills a row through ItemViewHolder.setData, which builds the rating/theme line and the price
 * line and tags the row with its position. It then attaches the adapter as the row's click
 * listener, and onClick reads the tag back. updateItems and insertItems change the constructor's
 * list in place and send the matching change notice, while setTripData records marked positions
 * separately.
 */
package com.solrovex.yjsx.recycle.adapter.adapter3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GZListScenicEntity;
import com.solrovex.yjsx.entity.RouteDetailDayItemEntity;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;

import java.math.BigDecimal;
import java.util.List;

public class HomeScenicListAdapter extends RecyclerView.Adapter<HomeScenicListAdapter.ItemViewHolder> implements View.OnClickListener {

    private Context context;
    private List<GZListScenicEntity> data;
    private List<RouteDetailDayItemEntity> tripData;

    private LayoutInflater inflater = null;
    private OnRecyclerViewItemClickListener2 mOnItemClickListener = null;

    private Drawable SELECTED;
    private Drawable UNSELECTED;

    private int whichDay = -1;
    /**
     * Positions marked through setTripData, each stored as key and value; stays null until the
     * first call.
     */
    private SparseIntArray selectItemData;

    private int COLOR1 = 0;
    private int COLOR2 = 0;

    public HomeScenicListAdapter(Context context, List<GZListScenicEntity> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
        SELECTED = context.getResources().getDrawable(R.drawable.route_select);
        UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);
        // Price colour and free-ticket colour. These are loaded by both constructors.
        COLOR1 = context.getResources().getColor(R.color.main_top_price);
        COLOR2 = context.getResources().getColor(R.color.colorPrimary);
    }

    public HomeScenicListAdapter(Context context, List<GZListScenicEntity> data, int whichDay) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
        this.whichDay = whichDay;
        SELECTED = context.getResources().getDrawable(R.drawable.route_select);
        UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);
        COLOR1 = context.getResources().getColor(R.color.main_top_price);
        COLOR2 = context.getResources().getColor(R.color.colorPrimary);
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.setData(data.get(position), position);
        // The listener is attached on each bind rather than at creation, so every bound row points
        // at this adapter.
        holder.itemV.setOnClickListener(this);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.scenic_list_item4, parent, false);
        return new ItemViewHolder(view);
    }

    public void updateItems(List<GZListScenicEntity> data) {
        if (data == null) {
            return;
        }
        // Works in place on the list passed to the constructor, which must be non-null and
        // modifiable. A null argument leaves both the list and the view unchanged.
        this.data.clear();
        this.data.addAll(data);
        // Any row may differ after a full replace, so a whole-set change notice is sent.
        notifyDataSetChanged();
    }

    public void insertItems(List<GZListScenicEntity> data) {
        if (data == null) {
            return;
        }
        // The old size is the first new index. With 10 rows and 5 new entities, start is 10 and
        // the notice covers positions 10 to 14, so only the new rows are bound.
        int start = this.data.size(); //起始位置
        this.data.addAll(data);
        notifyItemRangeInserted(start, data.size());//数据源和适配器同时更新
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout root;

        private RoundedImageView image;

        private TextView title;
        private TextView themeTV;
        private TextView distanceTV;
        private TextView priceTV, tempTV;

        private View itemV;

        public ItemViewHolder(View itemView) {
            super(itemView);
            image = (RoundedImageView) itemView.findViewById(R.id.list_item_img);

            title = (TextView) itemView.findViewById(R.id.list_item_title);
            themeTV = (TextView) itemView.findViewById(R.id.list_item_theme);
            distanceTV = (TextView) itemView.findViewById(R.id.list_item_distance);
            priceTV = (TextView) itemView.findViewById(R.id.list_item_price);
            tempTV = (TextView) itemView.findViewById(R.id.list_item_temp);
            this.itemV = itemView;
        }

        public void setData(GZListScenicEntity entity, int position) {
            BitmapUtil.displayImage(context, image, entity.getImage(), BitmapUtil.getDisplayImageOptions2());
            title.setText(entity.getName());

            // Grade is switched on as a String, so it must be non-null. Only "3", "4" and "5" give
            // an A-rating; any other value leaves the buffer empty.
            String tag = entity.getGrade();

            StringBuffer buffer = new StringBuffer();
            switch (tag) {
                case "3":
                    buffer.append("AAA");
                    break;
                case "4":
                    buffer.append("AAAA");
                    break;
                case "5":
                    buffer.append("AAAAA");
                    break;
            }
            String type = entity.getTheme();
            // Visibility is reset before the branches because a recycled row may have been left
            // INVISIBLE.
            themeTV.setVisibility(View.VISIBLE);
            // Grade "4" with theme T gives "AAAA,T". A grade alone shows only the rating and a
            // theme alone shows only the theme. With neither, the view becomes INVISIBLE, so it
            // keeps its space in the layout.
            if (TextUtils.isEmpty(buffer)) {
                if (!TextUtils.isEmpty(type)) {
                    buffer.append(type);
                    themeTV.setText(buffer);
                } else {
                    themeTV.setVisibility(View.INVISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(type)) {
                    buffer.append("," + type);
                    themeTV.setText(buffer);
                } else {
                    themeTV.setText(buffer);
                }
            }

            BigDecimal minPrice = entity.getMin_price();
            // The colour and tempTV are reset on each bind so a previous free-ticket row's COLOR2
            // and hidden tempTV don't carry over.
            priceTV.setTextColor(COLOR1);
            tempTV.setVisibility(View.VISIBLE);
            // Min price wins when present; for example, 45 shows as "￥45" in bold.
            if (minPrice != null) {
                priceTV.setText("￥" + minPrice.toString());
                priceTV.getPaint().setFakeBoldText(true);
            } else {
                String ticket = entity.getSettlement();
                // With no min price, an empty or "0" settlement shows the free-ticket text in
                // COLOR2 and hides tempTV. Any other settlement value is shown as the price.
                if (TextUtils.isEmpty(ticket) || ticket.equals("0")) {
                    priceTV.setText("暂免票");
                    priceTV.getPaint().setFakeBoldText(false);
                    tempTV.setVisibility(View.GONE);
                    priceTV.setTextColor(COLOR2);
                } else {
                    priceTV.getPaint().setFakeBoldText(true);
                    priceTV.setText("￥" + entity.getSettlement());
                }
            }

            String business = entity.getBusiness();
            String country = entity.getCounty();
            // A single leading space goes before the distance, which Util.setDistance formats.
            distanceTV.setText(" " + Util.setDistance(entity.getDistance()));

            // The tag is the position at bind time; onClick casts it back to Integer.
            itemV.setTag(position);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener2 listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public void setTripData(int position, boolean isAdd) {
        // Positions outside 0..getItemCount()-1 are ignored.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        if (selectItemData == null) {
            selectItemData = new SparseIntArray();
        }
        // Adding the same position twice keeps a single entry; deleting a position that is absent
        // does nothing.
        if (isAdd) {
            selectItemData.put(position, position);
        } else {
            selectItemData.delete(position);
        }
    }

}
