/*
 * Describes one selectable day option: a selected flag, a day code string and a drawable resource
 * id. The @DrawableRes annotation on the field and on the constructor parameter lets Android lint
 * flag ints that are not drawable references, but setDrawable takes a plain int without that
 * check.
 */
package com.solrovex.yjsx.entity;

import android.support.annotation.DrawableRes;

public class SelectDaysEntity {
    private boolean isSelected;
    private String dayCode;
    @DrawableRes
    private int drawable;

    public SelectDaysEntity() {
    }

    public SelectDaysEntity(boolean isSelected, String dayCode, @DrawableRes int drawable) {
        this.isSelected = isSelected;
        this.dayCode = dayCode;
        this.drawable = drawable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The parameter is named selected and the field isSelected, so no this qualifier is needed.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getDayCode() {
        return dayCode;
    }

    public void setDayCode(String dayCode) {
        this.dayCode = dayCode;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
