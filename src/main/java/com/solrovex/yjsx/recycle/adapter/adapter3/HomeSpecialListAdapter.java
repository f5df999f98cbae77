/*
 * Binds special-shop entities to special_list_item2 rows in a RecyclerView and reports row taps,
 * with the row's position, to one optional listener. onCreateViewHolder inflates the row and
 * attaches the adapter as its click listener. onBindViewHolder passes the entity and position to
 * ItemViewHolder.setData, which fills the image, name, star rating, score text, business area and
 * price block, then tags the row with its position. onClick reads that tag back for the listener.
 */
package com.solrovex.yjsx.recycle.adapter.adapter3;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListSpecialShopEntity;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class HomeSpecialListAdapter extends RecyclerView.Adapter<HomeSpecialListAdapter.ItemViewHolder> implements View.OnClickListener {

    private Context context;
    private List<ListSpecialShopEntity> data;

    private LayoutInflater inflater = null;
    private OnRecyclerViewItemClickListener2 mOnItemClickListener = null;

    public HomeSpecialListAdapter(Context context, List<ListSpecialShopEntity> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The bind-time position travels with the entity so setData can tag the row for onClick.
        holder.setData(data.get(position), position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the list, so the root's layout_* attributes in the row layout apply.
        // The shared click listener is attached once per created view.
        View view = inflater.inflate(R.layout.special_list_item2, parent, false);
        view.setOnClickListener(this);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout root;

        private RoundedImageView image;
        private ImageView recommend;

        private TextView title;
        private TextView text1;

        private RatingBar score;
        private TextView scoreT;
        private TextView text2;
        private LinearLayout priceV;
        private TextView lpriceT;
        private TextView hpriceT;
        private TextView distanceT;

        private View itemV;

        public ItemViewHolder(View itemView) {
            super(itemView);
            image = (RoundedImageView) itemView.findViewById(R.id.item_route_rcm_dest_bg);
            recommend = (ImageView) itemView.findViewById(R.id.list_item_img2);
            title = (TextView) itemView.findViewById(R.id.item_route_rcm_dest_name);
            text1 = (TextView) itemView.findViewById(R.id.list_itme_tv);
            score = (RatingBar) itemView.findViewById(R.id.ratingBar);
            scoreT = (TextView) itemView.findViewById(R.id.list_itme_tv2);
            text2 = (TextView) itemView.findViewById(R.id.list_itme_tv3);
            priceV = (LinearLayout) itemView.findViewById(R.id.list_item_l1);
            lpriceT = (TextView) itemView.findViewById(R.id.list_itme_tv4);
            hpriceT = (TextView) itemView.findViewById(R.id.list_itme_tv6);
            distanceT = (TextView) itemView.findViewById(R.id.list_itme_tv7);
            this.itemV = itemView;
        }

        public void setData(ListSpecialShopEntity entity, int position) {
            BitmapUtil.displayImage(context, image, entity.getUrl(),
                    BitmapUtil.getDisplayImageOptions2());

            title.setText(entity.getName());
            // One score drives both the RatingBar and the text; for example, 4.5 shows as "4.5分"
            // with the bar at 4.5 of 5 stars. setMax(10) over 5 stars gives half-star units, the
            // same granularity as setStepSize(0.5f).
            float score = entity.getScore();
            this.score.setNumStars(5);
            this.score.setMax(10);
            this.score.setRating(score);
            this.score.setStepSize(0.5f);
            scoreT.setText(score + "分");
            text2.setText(entity.getBusiness());
            // A null min price hides the whole price block. Otherwise the price line and the
            // struck-through 门店价 line both show the min price.
            if (entity.getMin_price() == null) {
                priceV.setVisibility(View.GONE);
            } else {
                priceV.setVisibility(View.VISIBLE);
                lpriceT.setText("￥" + entity.getMin_price());
                hpriceT.setText("门店价：￥" + entity.getMin_price());
                // setFlags replaces the paint's whole flag set, so only strike-through and
                // anti-aliasing stay on.
                hpriceT.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                        | Paint.ANTI_ALIAS_FLAG);
            }

            // The distance is cleared on every bind, so a recycled row shows none.
            distanceT.setText("");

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

}
