/*
 * Declares a callback that receives the FlowTagLayout parent, a position and a list of integer
 * positions.
 */
package com.solrovex.yjsx.widget.flowlayout;

import java.util.List;

public interface OnTagSelectListener {

    void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectList);
}
