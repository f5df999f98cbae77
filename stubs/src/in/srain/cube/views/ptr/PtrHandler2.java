// Stand-in for the load-more fork of ultra-pull-to-refresh's PtrHandler2 (not served): written from this app's calls.
package in.srain.cube.views.ptr;

import android.view.View;

/** A {@link PtrHandler} that also handles pulling up to load more. */
public interface PtrHandler2 extends PtrHandler {

    boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer);

    void onLoadMoreBegin(PtrFrameLayout frame);
}
