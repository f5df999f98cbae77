/*
 * Declares one callback that answers yes or no for an integer position.
 */
package com.solrovex.yjsx.widget.flowlayout;

public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
