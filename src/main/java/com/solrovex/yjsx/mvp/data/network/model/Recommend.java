/*
 * Holds one recommended item's id fields, name, tag text, image address and minimum price, each
 * behind a plain getter and setter with no validation.
 */
package com.solrovex.yjsx.mvp.data.network.model;

import java.math.BigDecimal;

public class Recommend {

    private String s_id ;
    private String m_id;   //景点ID
    /**
     * Stored as a BigDecimal, so prices keep their exact decimal value. When comparing prices use
     * compareTo, because equals also compares scale, and 1.0 does not equal 1.00.
     */
    private BigDecimal min_price ;
    private String name;    //名称
    private String m_tage ;  //标签
    private String url ;  //图片地址


    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public BigDecimal getMin_price() {
        return min_price;
    }

    public void setMin_price(BigDecimal min_price) {
        this.min_price = min_price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getM_tage() {
        return m_tage;
    }

    public void setM_tage(String m_tage) {
        this.m_tage = m_tage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }
}
