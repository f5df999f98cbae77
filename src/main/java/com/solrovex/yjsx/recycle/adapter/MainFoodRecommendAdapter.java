/*
 * Shows ListTopRecomendEntity items as main_top_recomend_item cards, whose width and image height
 * come from the window width, computed once in the constructor. ItemViewHolder is an inner class
 * so its constructor can read those sizes; setData fills image, title and price and stores the
 * position in the item view's tag. The adapter is the click listener of every card, and onClick
 * passes that tag to the listener from setOnItemClickListener.
 */
package com.solrovex.yjsx.recycle.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListTopRecomendEntity;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.widget.mimage.MRoundImageView;

import java.math.BigDecimal;
import java.util.List;

public class MainFoodRecommendAdapter extends RecyclerView.Adapter<MainFoodRecommendAdapter.ItemViewHolder> implements View.OnClickListener {

    private Context context;
    private List<ListTopRecomendEntity> data;
    private LayoutInflater inflater = null;
    private OnRecyclerViewItemClickListener2 mOnItemClickListener = null;

    private int SIZE = 4;

    private int mobile_width = 0;
    private int list_width = 0;
    private int item_width = 0;
    private int item_height = 0;

    private int COLORS = 0;
    private int COLORN = 0;
    private int TEXTS = 0;
    private int TEXTN = 0;

    private float item_width_weight = 0.64f;
    private float item_image_height_weight = 0.55f;

    private int item_image_height = 0;


    public MainFoodRecommendAdapter(Context context, List<ListTopRecomendEntity> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(this.context);

        // For a window width of 1080 the card width is (int)(1080 × 0.64) = 691 and the image
        // height is (int)(1080 × 0.64 × 0.55) = 380. Both are computed only here, so holders
        // created later keep these sizes.
        mobile_width = Util.getWindowWidth(this.context);
        item_width = (int) (mobile_width * item_width_weight);
        item_image_height = (int) (mobile_width * item_width_weight * item_image_height_weight);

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
        // The listener is re-attached on every bind; the position reaches onClick through the tag
        // that setData has just set.
        holder.itemV.setOnClickListener(this);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.main_top_recomend_item, parent,
                false);
        return new ItemViewHolder(view);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener2 listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast needs an Integer tag set by setData before any click; with no listener set
            // the click is ignored.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root_constraintlayout)
        ConstraintLayout root;

        private View itemV;

        @BindView(R.id.list_item_img)
        MRoundImageView image;

        @BindView(R.id.list_item_title)
        TextView title;

        @BindView(R.id.list_item_text1)
        TextView text1;

        @BindView(R.id.list_item_text2)
        TextView text2;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The root gets new ConstraintLayout params with the computed width, replacing those
            // from the layout, while the image keeps its own params with only the height changed.
            root.setLayoutParams(new ConstraintLayout.LayoutParams(item_width, ConstraintLayout.LayoutParams
                    .WRAP_CONTENT));
            ConstraintLayout.LayoutParams imgLayoutParams = ((ConstraintLayout.LayoutParams) image.getLayoutParams
                    ());
            imgLayoutParams.height = item_image_height;
            image.setLayoutParams(imgLayoutParams);
            this.itemV = itemView;
        }

        public void setData(ListTopRecomendEntity entity, int position) {

            BitmapUtil.displayImage(context, image, entity.getUrl(), BitmapUtil.getDisplayImageOptions2());

            title.setText(entity.getName());

            BigDecimal price = entity.getMin_price();
            // The price line is hidden when min_price is null or its intValue is 0, which also
            // holds for 0.5; otherwise it shows "¥" followed by the BigDecimal's string form.
            if (price == null || price.intValue() == 0) {
                text1.setVisibility(View.GONE);
            } else {
                text1.setVisibility(View.VISIBLE);

                text1.setText("¥" + entity.getMin_price());
            }

            // text2 is cleared and hidden on every bind.
            text2.setText("");
            text2.setVisibility(View.GONE);

            itemV.setTag(position);
        }
    }
}
