package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One mark of the hotel price filter ruler; selected marks are the current low and high ends.
 */
public class PriceIndicatorEntity {

    private String value; //显示的价格
    private boolean selected; //是否选中

    public PriceIndicatorEntity() {
    }

    public PriceIndicatorEntity(String value) {
        this.value = value;
    }

    public PriceIndicatorEntity(String value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }

    /**
     * count marks: "0", "100", ... and "不限" last; the first and the last start selected.
     */
    public static List<PriceIndicatorEntity> getData(int count) {
        List<PriceIndicatorEntity> data = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                data.add(new PriceIndicatorEntity(i * 100 + "", true));
            } else if (i < count - 1) {
                data.add(new PriceIndicatorEntity(i * 100 + ""));
            } else {
                data.add(new PriceIndicatorEntity("不限", true));
            }
        }
        return data;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
