/*
 * Wraps one asynchronous AMap POI search as an Observable source. On subscribe it sets a listener
 * on the given PoiSearch and starts searchPOIAsyn. The listener turns each PoiItem into a
 * NearMarkerBean with name, address and coordinates, emits one HttpResult with status 1 and
 * completes. A failed search emits status 0 with a message carrying the result code instead of
 * calling onError, so subscribers handle both outcomes in onNext.
 */
package com.solrovex.yjsx.mvp.ui.function.map.near;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.solrovex.yjsx.mvp.data.network.model.HttpResult;
import com.solrovex.yjsx.mvp.data.network.model.index.NearMarkerBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class NearMapOnSubscribe implements ObservableOnSubscribe<HttpResult<List<NearMarkerBean>>> {

    /**
     * Shared with the caller; subscribing replaces any listener already set on this PoiSearch.
     */
    PoiSearch poiSearch;

    public NearMapOnSubscribe(PoiSearch poiSearch) {
        this.poiSearch = poiSearch;
    }

    @Override
    public void subscribe(ObservableEmitter<HttpResult<List<NearMarkerBean>>> e) throws Exception {
        HttpResult<List<NearMarkerBean>> result = new HttpResult<>();

        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // Any rCode other than 1000, or a missing result or POI list, counts as failure.
                // An empty POI list still succeeds and yields an empty bean list.
                if (rCode != 1000 || poiResult == null || poiResult.getPois() == null) {
                    result.setStatus(0);
                    result.setMsg("地图数据错误：" + rCode);
                    e.onNext(result);
                    e.onComplete();
                    return;
                }
                result.setStatus(1);

                List<PoiItem> items = poiResult.getPois();
                List<NearMarkerBean> data = new ArrayList<>();
                for (PoiItem item : items) {
                    NearMarkerBean bean = new NearMarkerBean();
                    bean.setAddress(item.getSnippet());
                    bean.setName(item.getTitle());
                    bean.setLat(item.getLatLonPoint().getLatitude());
                    bean.setLng(item.getLatLonPoint().getLongitude());
                    data.add(bean);
                }

                result.setResult(data);
                e.onNext(result);

                e.onComplete();
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {
                // This callback only sets fields on the result and emits nothing, so the
                // Observable is neither fed nor completed from here.
                result.setStatus(0);
                result.setMsg("地图数据错误：" + rCode);
            }
        });

        poiSearch.searchPOIAsyn();
    }
}
