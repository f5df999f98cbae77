// Stand-in for the load-more fork of ultra-pull-to-refresh's PtrDefaultHandler2 (not served): written from this app's calls.
package in.srain.cube.views.ptr;

import android.view.View;

/** Refreshes when the content is at its top, loads more when it is at its end. */
public abstract class PtrDefaultHandler2 extends PtrDefaultHandler implements PtrHandler2 {

    public static boolean canChildScrollDown(View view) {
        return view.canScrollVertically(1);
    }

    public static boolean checkContentCanBePulledUp(PtrFrameLayout frame, View content, View footer) {
        return !canChildScrollDown(content);
    }

    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return checkContentCanBePulledUp(frame, content, footer);
    }
}
