/*
 * Binds a grid of menu tiles from a home-page entity into a vlayout section. Each detail entry
 * supplies an image, a title and a link URL. The grid helper passed in is configured once in the
 * constructor and then returned to vlayout unchanged. Binding stores the link in the item view's
 * tag and a description in its content description, and the holder's click listener reads both
 * back to start the linked action. One specific title is replaced by the currently located city.
 */
package com.solrovex.yjsx.recycle.vadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListHomeDetail;
import com.solrovex.yjsx.entity.ListHomeRootEntity;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.Location.LocationService;
import com.solrovex.yjsx.widget.city.AreaBean2;
import com.solrovex.yjsx.widget.city.AreaUtil;

import java.util.List;

public class VMenuAdapter extends DelegateAdapter.Adapter<VMenuAdapter.MyViewHolder> {
    public static final String TAG = VMenuAdapter.class.getSimpleName();

    /**
     * Source of the tiles; its details list is indexed directly by adapter position, so
     * getItemCount must follow its size.
     */
    private ListHomeRootEntity mData;
    private GridLayoutHelper mLayoutHelper;

    public VMenuAdapter(@NonNull GridLayoutHelper layoutHelper, ListHomeRootEntity data) {
        this.mLayoutHelper = layoutHelper;
        this.mData = data;
        init();
    }

    private void init() {
        // This changes the caller's helper object: four columns, margin 24 on every side, 48
        // between rows and 72 between columns.
        mLayoutHelper.setSpanCount(4);
        mLayoutHelper.setMargin(24, 24, 24, 24);
        mLayoutHelper.setVGap(48);
        mLayoutHelper.setHGap(72);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_main_func, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Position maps straight into the details list; getItemCount gives 0 for a null or empty
        // list, so no bind happens then.
        ListHomeDetail li = mData.getDetails().get(position);

        BitmapUtil.displayImage(holder.ivImg.getContext(), holder.ivImg, li.getPic());

        Context mContext = holder.itemView.getContext();

        String name = li.getTitle();
        String url = li.getLink_url();
        // Stays null for ordinary tiles, so a recycled view gets its content description cleared
        // on rebind.
        String desc = null;

        if ("城市概况".equals(name)) {    // 城市概况显示当前定位城市
            // The located city supplies both the label shown and the code put into the link.
            BaseCityEntity mCity = LocationService.getInstance(mContext).getCityEntity();
            String cityName = mCity.getAreaName();
            String cityCode = mCity.getAreaCode();

            // Only a non-empty link containing the {cityInfoId} placeholder is rewritten, e.g. a
            // link ending in id={cityInfoId} with code 320100 becomes id=320100.
            if (!TextUtils.isEmpty(url) && url.contains("{cityInfoId}")) {   // 城市概况特殊处理
                url = url.replace("{cityInfoId}", cityCode);
            }
            // The label and the click description both become the city name, replacing the
            // original title.
            desc = name = cityName;
        }

        holder.tvName.setText(name);
        // Tag and content description carry the click data to MyViewHolder.onClick, which cannot
        // see the adapter's list.
        holder.itemView.setTag(url);
        holder.itemView.setContentDescription(desc);

        holder.itemView.setOnClickListener(holder);

    }

    @Override
    public int getItemCount() {
        // A null entity, null details or empty details all give 0; otherwise the number of
        // details.
        return mData == null ? 0 : mData.getDetails() == null || mData.getDetails().isEmpty() ? 0 : mData.getDetails().size();

    }

    // 城市号 --> 市
    private String queryCountyOfCity(Context mContext, String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }

        AreaUtil.instance(mContext);
        List<AreaBean2> list = AreaUtil.queryCities("select * from sk_area where areaCode='" + code.replace("'", "''") + "'");

        if (list == null || list.isEmpty()) {
            return "";
        }

        AreaBean2 areaBean2 = list.get(0);

        return areaBean2.getAreaName();

    }


    /**
     * The holder is its own click listener and is attached to the item view again on each bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivImg;
        private TextView tvName;

        public MyViewHolder(View itemView) {
            super(itemView);

            ivImg = (ImageView) itemView.findViewById(R.id.item_main_func_img);
            tvName = (TextView) itemView.findViewById(R.id.item_main_func_name);

        }

        @Override
        public void onClick(View v) {
            // Reads back what onBindViewHolder stored; an ordinary tile passes a null description.
            String url = (String) v.getTag();
            String desc = (String) v.getContentDescription();
            ActivityUtil.startSolrovexAction(v.getContext(), url, desc);
        }

    }

}
