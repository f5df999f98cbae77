// Stand-in for the ConvenientBanner library's OnItemClickListener (not served): written from this app's calls.
package com.bigkoo.convenientbanner.listener;

/** A tap on a banner page; position indexes the list given to setPages. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
