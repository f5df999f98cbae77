/*
 * Holds one list of CityEntity items under CODE; getCODE returns null until setCODE runs.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

//城市代码请求成功接收的数据bean
public class ListCityBean {
    private List<CityEntity> CODE;

    public List<CityEntity> getCODE() {
        return CODE;
    }

    public void setCODE(List<CityEntity> CODE) {
        this.CODE = CODE;
    }
}
