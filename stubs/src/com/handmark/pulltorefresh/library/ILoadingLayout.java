// Stand-in for the PullToRefresh library's ILoadingLayout (not served): written from this app's calls.
package com.handmark.pulltorefresh.library;

/** The refresh indicator's text, as the app sets it. */
public interface ILoadingLayout {
    void setLastUpdatedLabel(CharSequence label);
}
