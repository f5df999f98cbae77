/*
 * Holds a list of HomeDataEntity modules and three lists of ItemCommonEntity items, under HOT,
 * LIMIT and DISCOUNT. Each list is null until its setter runs, and each getter returns the stored
 * list itself.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

public class HomeRootEntity {

    private List<HomeDataEntity> DATA;
    /**
     * The three item lists share one element type.
     */
    private List<ItemCommonEntity> HOT;
    private List<ItemCommonEntity> LIMIT;
    private List<ItemCommonEntity> DISCOUNT;


    public List<HomeDataEntity> getDATA() {
        return DATA;
    }

    public void setDATA(List<HomeDataEntity> DATA) {
        this.DATA = DATA;
    }

    public List<ItemCommonEntity> getHOT() {
        return HOT;
    }

    public void setHOT(List<ItemCommonEntity> HOT) {
        this.HOT = HOT;
    }

    public List<ItemCommonEntity> getLIMIT() {
        return LIMIT;
    }

    public void setLIMIT(List<ItemCommonEntity> LIMIT) {
        this.LIMIT = LIMIT;
    }

    public List<ItemCommonEntity> getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(List<ItemCommonEntity> DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }
}
