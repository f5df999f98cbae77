/*
 * Supplies one section of a vlayout DelegateAdapter list: a run of strategy cards, each with an
 * image, a title, a view count and a publish time. Each card's holder reads its StrategyBean from
 * mData by position on bind. updateItems empties mData before adding the new items, so passing
 * null clears the section, and then it redraws every card.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.StrategyBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;
import java.util.Locale;

/**
 * vlayout delegate adapter. Its layout helper is whatever mHelper holds when the layout helper is
 * requested, or a linear one while mHelper is unset.
 */
public class StrategyAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    List<StrategyBean> mData;
    SingleLayoutHelper mHelper;
    boolean isDest = false;

    public StrategyAdapter(List<StrategyBean> items) {
        this.mData = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // While mHelper is null, each call creates a fresh LinearLayoutHelper, so no helper is
        // shared between calls in that case.
        return mHelper != null ? mHelper : new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_enjoy,parent,false);
        // Every position uses the same ItemViewHolder, whatever its view type.
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return mData!=null?mData.size():0;
    }

    public void updateItems(List<StrategyBean> data){
        mData.clear();
        if (null!=data){
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends BaseViewHolder{

        ImageView ivPlace;
        TextView tvName;
        TextView tvReadCount;
        TextView tvTime;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ivPlace = (ImageView) itemView.findViewById(R.id.iv_place_bg);
            tvName = (TextView) itemView.findViewById(R.id.tv_place_name);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_read_count);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);

        }

        /**
         * Nothing is reset here, because onBind rewrites the image, all three texts and the count
         * label's visibility.
         */
        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            StrategyBean strategyBean = mData.get(position);

            BitmapUtil.displayImage(ivPlace.getContext(),ivPlace,strategyBean.getImage());
            tvName.setText(strategyBean.getTitle());

            int clickNum = strategyBean.getClick_num();

            // A zero or negative count hides the label with INVISIBLE, which keeps its space so
            // the row does not shift. A positive count such as 42 shows the label with the number
            // 42.
            if (clickNum>0){
                tvReadCount.setVisibility(View.VISIBLE);

                // The default locale decides the digits that %d prints.
                tvReadCount.setText(String.format(Locale.getDefault(),"浏览：%d",clickNum));

            }else{
                tvReadCount.setVisibility(View.INVISIBLE);
            }

            // The publish time is shown as the bean gives it, with no formatting.
            tvTime.setText(strategyBean.getPub_time());
        }

    }
}
