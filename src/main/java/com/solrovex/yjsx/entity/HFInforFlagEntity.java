package com.solrovex.yjsx.entity;

/**
 * Selectable tag of the farm-stay info screen.
 */
public class HFInforFlagEntity {

    private String text; //标签文字
    private boolean selected; //是否选中

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
