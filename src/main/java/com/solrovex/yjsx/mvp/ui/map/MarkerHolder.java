/*
 * Fills one marker card in a banner from a MapItem and turns taps on the card into navigation. The
 * constructor binds the views with ButterKnife and fixes the category code. updateUI then shows
 * the name, score, distance and up to three images, stores the item and rebuilds the image list.
 * The click handlers read that stored state, so updateUI must have run before any tap. The detail
 * text opens a detail screen chosen by the category code, and each image opens the image viewer at
 * its own index.
 */
package com.solrovex.yjsx.mvp.ui.map;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.holder.Holder;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.mvp.data.network.model.CommonBean;
import com.solrovex.yjsx.mvp.data.network.model.MapItem;
import com.solrovex.yjsx.mvp.ui.function.disport.detail.DisportDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.hotel.detail.HotelDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MarkerHolder extends Holder<MapItem> {

    @BindView(R.id.tv_map_detail_name)
    TextView tvName;
    @BindView(R.id.rb_map_star)
    RatingBar rbStar;
    @BindView(R.id.tv_map_score)
    TextView tvScore;
    @BindView(R.id.tv_map_distance)
    TextView tvDistance;
    @BindView(R.id.tv_map_detail)
    TextView tvDetail;
    @BindView(R.id.iv_map_1)
    ImageView ivMap1;
    @BindView(R.id.iv_map_2)
    ImageView ivMap2;
    @BindView(R.id.iv_map_3)
    ImageView ivMap3;
    /**
     * Item last passed to updateUI; onDetailClick takes the id from it.
     */
    MapItem mEntity;
    /**
     * Viewer entries built from the displayed images; the same list is reused and refilled on
     * every updateUI.
     */
    ArrayList<ImageDetailEntity> mImgDetailList;
    /**
     * Category code that picks which detail activity onDetailClick starts; it is set once for each
     * holder.
     */
    String type;

    public MarkerHolder(View itemView, String type) {
        super(itemView);
        // A null code becomes "" because a switch on a null String throws NullPointerException; ""
        // matches no case, so a tap then does nothing.
        this.type = type == null ? "" : type;
        ButterKnife.bind(this, itemView);
    }

    /*标记点详情页点击事件*/
    @OnClick(R.id.tv_map_detail)
    void onDetailClick(View view) {
        Context context = view.getContext();
        String id = mEntity.getId();
        // Codes outside the four cases, "" included, fall through without starting anything.
        switch (type) {
            case "M105":
                context.startActivity(ScenicDetailActivity.getStartIntent(context, id));
                break;
            case "M106":
                context.startActivity(HotelDetailActivity.getStartIntent(context, id));
                break;
            case "M101":
                context.startActivity(FoodDetailActivity.getStartIntent(context, id));
                break;
            case "M100":
                context.startActivity(DisportDetailActivity.getStartIntent(context, id));
                break;
        }
    }

    @OnClick(R.id.iv_map_detail_nav)
    void onNavClick(View view) {

    }

    /**
     * Index 0 matches ivMap1 because updateUI builds the list in the same order as it fills the
     * three image views.
     */
    @OnClick(R.id.iv_map_1)
    void onImageOneClick(View view) {
        ActivityUtil.startImageDetail(view.getContext(), mImgDetailList, 0);
    }

    @OnClick(R.id.iv_map_2)
    void onImageTwoClick(View view) {
        ActivityUtil.startImageDetail(view.getContext(), mImgDetailList, 1);
    }

    @OnClick(R.id.iv_map_3)
    void onImageThreeClick(View view) {
        ActivityUtil.startImageDetail(view.getContext(), mImgDetailList, 2);
    }

    @Override
    protected void initView(View itemView) {

    }

    @Override
    public void updateUI(MapItem data) {
        getAdapterPosition();
        mEntity = data;
        tvName.setText(String.format(Locale.getDefault(), "%1$s", data.getName()));
        // The same score drives both the star bar and the text formatted through R.string.score.
        rbStar.setRating(data.getScore().floatValue());
        tvScore.setText(tvScore.getContext().getString(R.string.score, Float.valueOf(data.getScore().floatValue())));
        MyTextUtils.setDistance(tvDistance, data.getDistance());
        tvDetail.setTag(data.getId());//将id赋给标签
        List<CommonBean> configList = data.getImage();
        // Pads the list to three entries by repeating the first URL so all three image views have
        // something to show. One URL a gives [a, a, a], and two URLs [a, b] give [a, b, a]; three
        // or more are left as they are, and only the first three are displayed.
        if (configList.size() == 1) {
            String imgUrl = configList.get(0).getUrl();
            configList.add(new CommonBean(imgUrl));
            configList.add(new CommonBean(imgUrl));
        } else if (configList.size() == 2) {
            String imgUrl = configList.get(0).getUrl();
            configList.add(new CommonBean(imgUrl));
        }
        // With no images, the first view is hidden and every drawable is cleared so the card does
        // not keep pictures from an earlier item.
        if (!configList.isEmpty()) {
            ivMap1.setVisibility(View.VISIBLE);
            BitmapUtil.displayImage(itemView.getContext(), ivMap1, configList.get(0).getUrl());
            BitmapUtil.displayImage(itemView.getContext(), ivMap2, configList.get(1).getUrl());
            BitmapUtil.displayImage(itemView.getContext(), ivMap3, configList.get(2).getUrl());
        } else {
            ivMap1.setVisibility(View.INVISIBLE);
            ivMap1.setImageDrawable(null);
            ivMap2.setImageDrawable(null);
            ivMap3.setImageDrawable(null);
        }
        // The returned list is not needed here; the call refills mImgDetailList, which the image
        // click handlers read, so it holds every entry, padding included.
        getImgDetailList(configList);

    }

    /**
     * Reuses one list instance: the first call creates it and later calls clear it. Then one
     * ImageDetailEntity is added for each CommonBean, in order, copying only the URL.
     */
    protected ArrayList<ImageDetailEntity> getImgDetailList(List<CommonBean> configList) {
        if (mImgDetailList == null) {
            mImgDetailList = new ArrayList<>();
        } else {
            mImgDetailList.clear();
        }

        for (CommonBean img : configList) {
            ImageDetailEntity detailEntity = new ImageDetailEntity();
            detailEntity.setImage_url(img.getUrl());
            mImgDetailList.add(detailEntity);
        }
        return mImgDetailList;
    }
}
