// Stand-in for the load-more fork of ultra-pull-to-refresh's PtrHandler (not served): written from this app's calls.
package in.srain.cube.views.ptr;

import android.view.View;

/** Decides whether a pull-down may start and is told when the refresh begins. */
public interface PtrHandler {

    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
