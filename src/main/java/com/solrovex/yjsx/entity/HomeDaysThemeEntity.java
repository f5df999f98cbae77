/*
 * Describes a theme by image, display name and code, and serves a shared list of eight built-in
 * themes. The list lives in a static field, so every caller of getData gets the same list object.
 */
package com.solrovex.yjsx.entity;

import com.solrovex.yjsx.R;

import java.util.ArrayList;
import java.util.List;

public class HomeDaysThemeEntity {

    /**
     * Shared by all callers and created lazily by getData rather than when the class loads.
     */
    private static List<HomeDaysThemeEntity> data;
    private String themeImage;
    private String themeName;
    private String themeCode;

    public HomeDaysThemeEntity(){}

    public HomeDaysThemeEntity(String themeImage, String themeName, String themeCode) {
        this.themeImage = themeImage;
        this.themeName = themeName;
        this.themeCode = themeCode;
    }

    public String getThemeImage() {
        return themeImage;
    }

    public void setThemeImage(String themeImage) {
        this.themeImage = themeImage;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThemeCode() {
        return themeCode;
    }

    public void setThemeCode(String themeCode) {
        this.themeCode = themeCode;
    }

    /**
     * Creates the list if it is absent and fills it only when it is empty. The first call adds
     * eight entries, and a second call sees size 8 and returns them unchanged. If a caller clears
     * the list, the next call fills it again. Each image value is the prefix joined with a
     * generated resource id number.
     */
    public static List<HomeDaysThemeEntity> getData(){
        if (data == null) data = new ArrayList<>();
        if (data.size() == 0) {
            data.add(new HomeDaysThemeEntity("drawable://" + R.drawable.days_1,"自驾游","5209"));
            data.add(new HomeDaysThemeEntity("drawable://" + R.drawable.days_2,"都市游","5201"));
            data.add(new HomeDaysThemeEntity("drawable://" + R.drawable.days_3,"乡村游","5202"));
            data.add(new HomeDaysThemeEntity("drawable://" + R.drawable.days_4,"文化游","5207"));
            data.add(new HomeDaysThemeEntity("drawable://" + R.drawable.days_5,"亲子游","5205"));
            data.add(new HomeDaysThemeEntity("drawable://" + R.drawable.days_6,"赏花游","5206"));
            data.add(new HomeDaysThemeEntity("drawable://" + R.drawable.days_7,"周边游","5208"));
            data.add(new HomeDaysThemeEntity("drawable://" + R.drawable.days_9,"古镇游","5203"));
        }
        return data;
    }
}
