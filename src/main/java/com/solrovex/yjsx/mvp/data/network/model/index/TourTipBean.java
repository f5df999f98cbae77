/*
 * Wraps a single text string with a getter and setter; it is null until set.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

/**
 * 出行提示
 */
public class TourTipBean {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
