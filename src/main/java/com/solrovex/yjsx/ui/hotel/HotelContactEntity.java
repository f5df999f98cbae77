/*
 * Describes one guest-name row (a label, the entered text and a hint) and resizes a list of such
 * rows to match a room count. getData grows or trims the caller's list in place, then returns a
 * new list holding the same row objects and relabels the first row.
 */
package com.solrovex.yjsx.ui.hotel;

import java.util.ArrayList;
import java.util.List;

public class HotelContactEntity {
    public final static String TAG = "入住人";
    public final static String HINT = "每间房需要填写一人姓名";
    private String tag = "";
    private String text = "";
    private String hint = "";

    public HotelContactEntity() {
    }

    public HotelContactEntity(String tag, String text, String hint) {
        this.tag = tag;
        this.text = text;
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Rows added to reach the size are labelled TAG plus their 1-based position, with empty text
     * and the shared HINT, so existing rows and their typed text are kept. For example, 1 row and
     * size 3 adds rows labelled TAG+"2" and TAG+"3", while 4 rows and size 2 removes the last two.
     * size must be at least 1, because the first row is read afterwards.
     */
    public static List<HotelContactEntity> getData(List<HotelContactEntity> originData, int size) {
        List<HotelContactEntity> data = new ArrayList<>();
        int originSize = originData.size();
        if (originSize == size) {
            data.addAll(originData);
        }
        if (originSize < size) {
            for (int i = originSize; i < size; i++) {
                originData.add(new HotelContactEntity(TAG + (i + 1), "", HINT));
            }
            data.addAll(originData);
        }
        if (originSize > size) {
            for (int i = originSize - 1; i >= size; i--) {
                originData.remove(i);
            }
            data.addAll(originData);
        }
        // A single room shows the bare label, but once there are several rows the first one is
        // numbered like the others.
        if (size == 1) {
            data.get(0).setTag(TAG);
        } else {
            data.get(0).setTag(TAG + "1");
        }
        return data;
    }
}
