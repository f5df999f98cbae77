// Stand-in for the Android-PickerView library's OnItemSelectedListener (not served): written from this app's calls.
package com.bigkoo.pickerview.listener;

/** Called when a wheel settles on an item. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
