package com.solrovex.yjsx.entity;

/**
 * Display parameter of a home module as key and value (see ParamEntity).
 */
public class ListHomeParam {

    private String p_key; //参数名
    private String p_value; //参数值

    public String getP_key() {
        return p_key;
    }

    public void setP_key(String p_key) {
        this.p_key = p_key;
    }

    public String getP_value() {
        return p_value;
    }

    public void setP_value(String p_value) {
        this.p_value = p_value;
    }
}
