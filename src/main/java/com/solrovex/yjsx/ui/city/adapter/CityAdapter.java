/*
 * Binds a list of BaseCityEntity into rows through CommonAdapter, writing each city's area name
 * into the city_body_name view. An optional OnCityItemClickListener is handed to the base class
 * for item clicks.
 */
package com.solrovex.yjsx.ui.city.adapter;

import android.content.Context;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;
import com.solrovex.yjsx.recycle.util.CommonAdapter;
import com.solrovex.yjsx.recycle.util.CommonHolder;
import com.solrovex.yjsx.recycle.util.OnCityItemClickListener;

import java.util.List;

/**
 * 描述:对应城市的适配器
 */

public class CityAdapter extends CommonAdapter<BaseCityEntity> {

    /**
     * Convenience constructor that passes null as the click listener.
     */
    public CityAdapter(Context context, int layoutId, List<BaseCityEntity> datas) {
        this(context, layoutId, datas, null);
    }

    public CityAdapter(Context context, int layoutId, List<BaseCityEntity> datas, OnCityItemClickListener listener) {
        super(context, layoutId, datas);
        setmOnItemClickListener(listener);

    }

    @Override
    public void convert(CommonHolder holder, BaseCityEntity baseCityEntity) {
        holder.setText(R.id.city_body_name, baseCityEntity.getAreaName());
    }
}
