/*
 * Holds a paged list response: TOTAL as the item count, THEME search entries, the ItemCommonEntity
 * rows and HomePic pictures, with plain accessors and no logic.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

public class ListCommonEntity {

    private int TOTAL; //获取返回数据有多少个
    private List<ListSearchEntity> THEME; //后台给定的搜索文字
    /**
     * rows may hold fewer entries than TOTAL; nothing here checks the two against each other.
     */
    private List<ItemCommonEntity> rows;
    private List<HomePic> pics;

    public int getTOTAL() {
        return TOTAL;
    }

    public void setTOTAL(int TOTAL) {
        this.TOTAL = TOTAL;
    }

    public List<ListSearchEntity> getTHEME() {
        return THEME;
    }

    public void setTHEME(List<ListSearchEntity> THEME) {
        this.THEME = THEME;
    }

    public List<ItemCommonEntity> getRows() {
        return rows;
    }

    public void setRows(List<ItemCommonEntity> rows) {
        this.rows = rows;
    }

    public List<HomePic> getPics() {
        return pics;
    }

    public void setPics(List<HomePic> pics) {
        this.pics = pics;
    }
}
