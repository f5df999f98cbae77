package com.solrovex.yjsx.mvp.data.network.model;

import com.solrovex.yjsx.entity.Area;
import com.solrovex.yjsx.entity.ListTopRecomendEntity;

import java.util.List;

/**
 * One page of a list: total counts every row on the server, rows holds this page. Some lists also
 * send the top recommendations or the matched area.
 */
public class HttpList<T> {

    private int total;
    private List<T> rows;
    private List<ListTopRecomendEntity> recommend;  //顶部推荐
    private Area area;  //搜索到的区域

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public List<ListTopRecomendEntity> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<ListTopRecomendEntity> recommend) {
        this.recommend = recommend;
    }

    public Area getArea() {
        return area;
    }

    public void setArea(Area area) {
        this.area = area;
    }
}
