/*
 * Carries one module record as plain data: a name, a style, a parameter value, a type, two
 * identifiers, a sort number, and nested lists of HomeMenu and HomePic entries. There is no logic.
 * Every getter returns the stored field as is, so the lists handed out are the same objects the
 * record keeps, and edits to them show through.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

public class HomeDataEntity {

    private String MODULE_NAME;
    private String MODULE_STYLE;
    private String MODULE_PARAM_VALUE;
    /**
     * An int, so it reads as 0 until set; HomeMenu keeps its own SORT as a String.
     */
    private int SORT;
    private String MODULE_TYPE;
    private String RELATION_ID;
    private String INDEX_ID;
    /**
     * Null until set; nothing here puts an empty list in its place.
     */
    private List<HomeMenu> MENU;
    private List<HomePic> PIC;

    public int getSORT() {
        return SORT;
    }

    public void setSORT(int SORT) {
        this.SORT = SORT;
    }

    public List<HomePic> getPIC() {
        return PIC;
    }

    public void setPIC(List<HomePic> PIC) {
        this.PIC = PIC;
    }

    public List<HomeMenu> getMENU() {
        return MENU;
    }

    public void setMENU(List<HomeMenu> MENU) {
        this.MENU = MENU;
    }

    public String getMODULE_NAME() {
        return MODULE_NAME;
    }

    public void setMODULE_NAME(String MODULE_NAME) {
        this.MODULE_NAME = MODULE_NAME;
    }

    public String getMODULE_STYLE() {
        return MODULE_STYLE;
    }

    public void setMODULE_STYLE(String MODULE_STYLE) {
        this.MODULE_STYLE = MODULE_STYLE;
    }

    public String getMODULE_PARAM_VALUE() {
        return MODULE_PARAM_VALUE;
    }

    public void setMODULE_PARAM_VALUE(String MODULE_PARAM_VALUE) {
        this.MODULE_PARAM_VALUE = MODULE_PARAM_VALUE;
    }

    public String getMODULE_TYPE() {
        return MODULE_TYPE;
    }

    public void setMODULE_TYPE(String MODULE_TYPE) {
        this.MODULE_TYPE = MODULE_TYPE;
    }

    public String getRELATION_ID() {
        return RELATION_ID;
    }

    public void setRELATION_ID(String RELATION_ID) {
        this.RELATION_ID = RELATION_ID;
    }

    public String getINDEX_ID() {
        return INDEX_ID;
    }

    public void setINDEX_ID(String INDEX_ID) {
        this.INDEX_ID = INDEX_ID;
    }

}
