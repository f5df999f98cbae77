/*
 * Binds the hot-city list the same way, writing each area name into item_city_name; the click
 * listener is optional and is stored through the base class's setter.
 */
package com.solrovex.yjsx.ui.city.adapter;

import android.content.Context;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;
import com.solrovex.yjsx.recycle.util.CommonAdapter;
import com.solrovex.yjsx.recycle.util.CommonHolder;
import com.solrovex.yjsx.recycle.util.OnCityItemClickListener;

import java.util.List;

public class HotCityAdapter extends CommonAdapter<BaseCityEntity> {
    /**
     * Convenience constructor that passes null as the click listener.
     */
    public HotCityAdapter(Context context, int layoutId, List<BaseCityEntity> datas){
        this(context, layoutId, datas,null);
    }

    public HotCityAdapter(Context context, int layoutId, List<BaseCityEntity> datas, OnCityItemClickListener listener) {
        super(context, layoutId, datas);
        setmOnItemClickListener(listener);

    }
    @Override
    public void convert(CommonHolder holder, BaseCityEntity baseCityEntity) {
        holder.setText(R.id.item_city_name, baseCityEntity.getAreaName());
    }
}
