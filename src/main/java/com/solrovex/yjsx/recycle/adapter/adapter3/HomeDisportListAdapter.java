/*
 * Lists entertainment venues as clickable rows. Each row is inflated from one layout with the
 * adapter as its click listener. Binding fills image, name, score, a location line, prices,
 * distance and a strip of promotion icons, then stores the position as the row view's tag. onClick
 * reads that tag and forwards view and position to the registered
 * OnRecyclerViewItemClickListener2, so a click reports a position only after its row has been
 * bound. setTripData separately keeps a set of selected positions.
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
import com.solrovex.yjsx.entity.RouteDetailDayItemEntity;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.ui.disport.bean.ListDisportShopEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.util.Util;

import java.util.List;

/**
 * 娱乐列表适配器
 */

public class HomeDisportListAdapter extends RecyclerView.Adapter<HomeDisportListAdapter.ItemViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater = null;
    private Context context;
    private List<ListDisportShopEntity> data;
    private OnRecyclerViewItemClickListener2 mOnItemClickListener = null;

    /**
     * Stays -1 when the two-argument constructor is used.
     */
    private int whichDay = -1;

    private Drawable SELECTED;
    private Drawable UNSELECTED;


    /**
     * Created on the first valid setTripData call; keys are positions and each value equals its
     * key.
     */
    private SparseIntArray selectItemData;

    //选择所在天
    private List<RouteDetailDayItemEntity> tripData;

    /**
     * The inflater is built once from the given context and reused for every row and every
     * promotion icon.
     */
    public HomeDisportListAdapter(Context context, List<ListDisportShopEntity> data) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;

        // Both drawables are loaded once per adapter in each constructor rather than per row.
        SELECTED = context.getResources().getDrawable(R.drawable.route_select);
        UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);
    }

    public HomeDisportListAdapter(Context context, List<ListDisportShopEntity> data, int whichDay) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;

        this.whichDay = whichDay;

        SELECTED = context.getResources().getDrawable(R.drawable.route_select);
        UNSELECTED = context.getResources().getDrawable(R.drawable.route_add);
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        holder.setData(data.get(position), position);

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // This inflates against the list, so the root's layout params from the XML apply.
        // The adapter itself handles clicks on every created row.
        View view = inflater.inflate(R.layout.disport_list_item3, parent, false);
        view.setOnClickListener(this);

        return new ItemViewHolder(view);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener2 listener) {
        this.mOnItemClickListener = listener;

    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the position written by setData; the cast unboxes the Integer stored by
            // setTag.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Positions outside the list are ignored: with 5 items, selPos 5 or -1 returns before the
     * array is created. Selecting puts the position and deselecting deletes it; repeating either
     * has no further effect, since put overwrites and deleting a missing key does nothing. The
     * adapter is not notified, so no row is redrawn by this call.
     */
    public void setTripData(int selPos, boolean selected) {
        if (selPos < 0 || selPos >= getItemCount()) {
            return;
        }

        if (selectItemData == null) {
            selectItemData = new SparseIntArray();
        }

        if (selected) {
            selectItemData.put(selPos, selPos);
        } else {
            selectItemData.delete(selPos);
        }
    }


    /**
     * Non-static so binding can use the adapter's context and inflater.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView image;
        private ImageView recommend;
        private TextView title;
        private TextView scoreT;
        private TextView text2;
        private TextView lpriceT;
        private TextView lpriceTDesc;
        private TextView hpriceT;
        private TextView distanceT;

        private View itemV;

        //选择天
        private ImageView select;

        private LinearLayout root;

        public ItemViewHolder(View itemV) {
            super(itemV);

            image = (RoundedImageView) itemV.findViewById(R.id.item_route_rcm_dest_bg);
            recommend = (ImageView) itemV.findViewById(R.id.list_item_img2);
            select = (ImageView) itemV.findViewById(R.id.list_item_img3);
            title = (TextView) itemV.findViewById(R.id.list_item_title);
            linearLayout = (LinearLayout) itemV.findViewById(R.id.mlinearlayout1);
            scoreT = (TextView) itemV.findViewById(R.id.list_item_tv2);
            text2 = (TextView) itemV.findViewById(R.id.list_item_tv3);

            lpriceT = (TextView) itemV.findViewById(R.id.list_item_tv4);
            lpriceTDesc = (TextView) itemV.findViewById(R.id.list_item_tv5);
            hpriceT = (TextView) itemV.findViewById(R.id.list_item_tv6);
            distanceT = (TextView) itemV.findViewById(R.id.list_item_tv7);

            this.itemV = itemV;


        }

        /**
         * Promotion icon container; assigned in the constructor above even though declared here.
         */
        private LinearLayout linearLayout;

        public void setData(ListDisportShopEntity dispodtListEntity, int position) {

            // The image is loaded with the option set from getDisplayImageOptions2.
            BitmapUtil.displayImage(context, image, dispodtListEntity.getUrl(), BitmapUtil.getDisplayImageOptions2());
            // 推荐标志
            switch (0) {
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
            // 标题
            title.setText(dispodtListEntity.getName());
            // 分数
            float grade = dispodtListEntity.getGrade();
            // The float score is followed by "分", so 4.5 is shown as "4.5分".
            scoreT.setText(grade + "分");

            // 地址
            String business = dispodtListEntity.getBusiness();
            String county = dispodtListEntity.getCounty();
            // The location line falls back in order business, county, address: with business empty
            // and county "X", "X" is shown.
            if (TextUtils.isEmpty(business)) {
                if (TextUtils.isEmpty(county)) {
                    text2.setText(dispodtListEntity.getAddress());
                } else {
                    text2.setText(county);
                }
            } else {
                text2.setText(business);
            }

            //价格
            MyTextUtils.setFoodPrice(lpriceT, lpriceTDesc, dispodtListEntity.getMin_price(), dispodtListEntity.getConsume());
            // The high-price view is emptied and given strike-through plus anti-aliasing; setFlags
            // replaces the paint's existing flags with just these two.
            hpriceT.setText("");
            hpriceT.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // 距离
            distanceT.setText("  " + Util.setDistance(dispodtListEntity.getDistance()));

            // 优惠
            String avtivity_type = dispodtListEntity.getAvtivity_type();
            // The strip is cleared and hidden first because holders are recycled; without this,
            // icons from an earlier row would pile up.
            linearLayout.removeAllViews();
            linearLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(avtivity_type)) {
                // Codes are comma-separated: "1,2" adds a reduction icon then a coupon icon, and
                // any other code still adds an icon view with no background set.
                String[] types = avtivity_type.split(",");
                if (types.length > 0) {
                    for (String type : types) {
                        // Inflated with no parent, so the icon layout's root layout params are not
                        // applied before addView.
                        View view = inflater.inflate(R.layout.list_all_coupon_item_gz, null);
                        ImageView listImage = (ImageView) view.findViewById(R.id.list_image);

                        switch (type) {
                            case "1":
                                listImage.setBackgroundResource(R.drawable.logo_reduce);
                                break;
                            case "2":
                                listImage.setBackgroundResource(R.drawable.logo_coupon);
                                break;
                        }
                        linearLayout.addView(view);
                    }
                    // The strip becomes visible only when the type string was not empty.
                    linearLayout.setVisibility(View.VISIBLE);
                }
            }

            // Written on every bind so a recycled row reports its new position to onClick.
            itemV.setTag(position);
        }
    }
}
