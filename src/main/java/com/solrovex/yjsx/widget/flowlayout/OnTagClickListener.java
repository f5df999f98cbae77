/*
 * Declares a click callback that receives the FlowTagLayout parent, the clicked view and its
 * position.
 */
package com.solrovex.yjsx.widget.flowlayout;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
