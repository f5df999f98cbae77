/*
 * Declares the area-table operations as Observables: one emptiness check, one bulk save that emits
 * a Boolean, a single lookup by code, and five list queries by hot flag, index flag, all rows,
 * keyword or parent id.
 */
package com.solrovex.yjsx.mvp.data.db;

import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 本地数据库：区域表
 */
public interface DbHelper {

    Observable<Boolean> isAreaEmpty();

    Observable<Boolean> saveAreaList(List<BaseCityEntity> areaList);

    Observable<BaseCityEntity> queryArea(String areaCode);

    Observable<List<BaseCityEntity>> queryHotAreas();

    Observable<List<BaseCityEntity>> queryShowIndexAreas();

    Observable<List<BaseCityEntity>> queryAllAreas();

    Observable<List<BaseCityEntity>> queryKeywordAreas(String keyword);

    Observable<List<BaseCityEntity>> queryPIdAreas(String pId);
}
