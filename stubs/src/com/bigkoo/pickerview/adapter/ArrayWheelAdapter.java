// Stand-in for the Android-PickerView library's ArrayWheelAdapter (not served): written from this app's calls.
package com.bigkoo.pickerview.adapter;

import java.util.ArrayList;

/** The items of one wheel; length is the widest item in characters, used to size the wheel. */
public class ArrayWheelAdapter<T> {

    public static final int DEFAULT_LENGTH = 4;

    private final ArrayList<T> items;
    private final int length;

    public ArrayWheelAdapter(ArrayList<T> items) {
        this(items, DEFAULT_LENGTH);
    }

    public ArrayWheelAdapter(ArrayList<T> items, int length) {
        this.items = items;
        this.length = length;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public Object getItem(int index) {
        return index >= 0 && index < getItemsCount() ? items.get(index) : "";
    }

    public int getMaxLength() {
        return length;
    }
}
