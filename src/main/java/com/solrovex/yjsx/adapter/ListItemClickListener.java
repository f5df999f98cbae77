/*
 * Declares a callback that receives the index of a clicked item.
 */
package com.solrovex.yjsx.adapter;

public interface ListItemClickListener {
	
	public void onItemClick(int index);

}
