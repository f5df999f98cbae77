/*
 * Binds a list of food-shop entities to rows of the food_list_item3 layout in a RecyclerView and
 * reports row taps to one optional listener. onCreateViewHolder inflates a row and makes the
 * adapter its click listener. onBindViewHolder passes the entity and its position to
 * ItemViewHolder.setData, which fills the image, name, score, area line, prices, distance and
 * activity badges, then stores the position as the row's tag. onClick reads that tag back to tell
 * the listener which row was tapped. setTripData keeps a separate record of marked positions.
 */
package com.solrovex.yjsx.recycle.adapter.adapter3;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListFoodShopEntity;
import com.solrovex.yjsx.entity.RouteDetailDayItemEntity;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.util.Util;

import java.util.List;

public class HomeFoodListAdapter extends RecyclerView.Adapter<HomeFoodListAdapter.ItemViewHolder> implements View.OnClickListener {

    private Context context;
    private List<ListFoodShopEntity> data;
    private List<RouteDetailDayItemEntity> tripData;

    private LayoutInflater inflater = null;
    private OnRecyclerViewItemClickListener2 mOnItemClickListener = null;

    private Drawable SELECTED;
    private Drawable UNSELECTED;

    private int whichDay = -1;
    /**
     * Positions marked through setTripData, each stored as both key and value; created lazily on
     * the first call, so it stays null until then.
     */
    private SparseIntArray selectItemData;

    public HomeFoodListAdapter(Context context, List<ListFoodShopEntity> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
        SELECTED = context.getResources().getDrawable(R.drawable.route_select);
        UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);
    }

    public HomeFoodListAdapter(Context context, List<ListFoodShopEntity> data, int whichDay) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
        this.whichDay = whichDay;
        SELECTED = context.getResources().getDrawable(R.drawable.route_select);
        UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The bind-time position travels with the entity so setData can stamp it on the row for
        // onClick.
        holder.setData(data.get(position), position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the list, so the root's layout_* attributes in the row layout apply.
        View view = inflater.inflate(R.layout.food_list_item3, parent, false);
        // One adapter instance listens to every row; it tells rows apart only through the view tag
        // set in setData.
        view.setOnClickListener(this);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout root;

        private RoundedImageView image;
        private ImageView recommend;
        private ImageView select;

        private TextView title;
        private LinearLayout linearLayout;

        private TextView scoreT;
        private TextView text2;
        private TextView lpriceT,lpriceTDesc;
        private TextView hpriceT;
        private TextView distanceT;

        private View itemV;

        public ItemViewHolder(View itemView) {
            super(itemView);
            image = (RoundedImageView) itemView.findViewById(R.id.item_route_rcm_dest_bg);
            recommend = (ImageView) itemView.findViewById(R.id.list_item_img2);
            select = (ImageView) itemView.findViewById(R.id.list_item_img3);
            title = (TextView) itemView.findViewById(R.id.list_item_title);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.mlinearlayout1);
            scoreT = (TextView) itemView.findViewById(R.id.list_item_tv2);
            text2 = (TextView) itemView.findViewById(R.id.list_item_tv3);
            lpriceT = (TextView) itemView.findViewById(R.id.list_item_tv4);
            lpriceTDesc = (TextView) itemView.findViewById(R.id.list_item_tv5);
            hpriceT = (TextView) itemView.findViewById(R.id.list_item_tv6);
            distanceT = (TextView) itemView.findViewById(R.id.list_item_tv7);

            // Kept so setData can tag the whole row, which is the view the click listener is
            // attached to.
            this.itemV = itemView;
        }

        public void setData(ListFoodShopEntity entity, int position) {
            BitmapUtil.displayImage(context, image, entity.getUrl(),
                    BitmapUtil.getDisplayImageOptions2());
            int rc = 0;
            switch (rc) {
                case 0:
                    recommend.setVisibility(View.GONE);
                    break;
                case 1:
                    recommend.setBackgroundResource(R.drawable.near_recommend1);
                    recommend.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    recommend.setBackgroundResource(R.drawable.near_recommend2);
                    recommend.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    recommend.setBackgroundResource(R.drawable.near_recommend3);
                    recommend.setVisibility(View.VISIBLE);
                    break;
            }
            recommend.setVisibility(View.GONE);
            title.setText(entity.getName());
            float score = entity.getGrade();
            // Grade is a float, so 4.5 shows as "4.5分" and a whole 4 shows as "4.0分".
            scoreT.setText(score + "分");

            String business = entity.getBusiness();
            String country = entity.getCounty();
            // The area line falls back from business district to county to full address; for
            // example, an empty business with a county set shows the county.
            if (TextUtils.isEmpty(business)) {
                if (TextUtils.isEmpty(country)) {
                    text2.setText(entity.getAddress());
                } else {
                    text2.setText(country);
                }
            } else {
                text2.setText(business);
            }

            // MyTextUtils fills both the low-price view and its description from the minimum price
            // and the consume value.
            MyTextUtils.setFoodPrice(lpriceT, lpriceTDesc, entity.getMin_price(), entity.getConsume());
            hpriceT.setText("");
            // setFlags replaces the paint's whole flag set, so only strike-through and
            // anti-aliasing stay on for this view.
            hpriceT.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                    | Paint.ANTI_ALIAS_FLAG);
            // Two leading spaces separate the distance from the text before it; Util.setDistance
            // formats the value.
            distanceT.setText("  " + Util.setDistance(entity.getDistance()));
            String activity = entity.getAvtivity_type();
            // Holders are recycled, so the badges are rebuilt on every bind. Clearing and hiding
            // first stops a previous shop's badges from showing on this row.
            linearLayout.removeAllViews();
            linearLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(activity)) {
                // Activity types arrive as comma-separated codes. "1,2" yields a reduce badge and
                // then a coupon badge; any other code still adds a badge view with no background
                // set. A string of only commas, such as ",", splits to an empty array, so the
                // length check leaves the strip hidden.
                String[] acs = activity.split(",");
                if (acs.length > 0) {
                    for (String act : acs) {
                        // Inflated with no parent, so the badge layout's root layout_* attributes
                        // are not applied, and addView gives it the LinearLayout's default params.
                        View view = inflater.inflate(R.layout.list_all_coupon_item_gz, null);
                        ImageView listImage = (ImageView) view.findViewById(R.id.list_image);
                        switch (act) {
                            case "1":
                                listImage.setBackgroundResource(R.drawable.logo_reduce);
                                break;
                            case "2":
                                listImage.setBackgroundResource(R.drawable.logo_coupon);
                                break;
                        }
                        linearLayout.addView(view);
                    }
                    linearLayout.setVisibility(View.VISIBLE);
                }
            }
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
            // The cast depends on the Integer tag that setData stored; the listener receives the
            // tapped row view and that position.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public void setTripData(int position, boolean isAdd) {
        // Positions outside 0..getItemCount()-1 are ignored, so an index that is stale after the
        // list shrinks changes nothing.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        if (selectItemData == null) {
            selectItemData = new SparseIntArray();
        }
        if (isAdd) {
            // Adding the same position twice keeps a single entry; deleting a position that is
            // absent does nothing.
            selectItemData.put(position, position);
        } else {
            selectItemData.delete(position);
        }
    }

}
