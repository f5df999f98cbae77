// Stand-in for the load-more fork of ultra-pull-to-refresh's PtrDefaultHandler (not served): written from this app's calls.
package in.srain.cube.views.ptr;

import android.view.View;

/** Refreshes when the content is scrolled to its top. */
public abstract class PtrDefaultHandler implements PtrHandler {

    public static boolean canChildScrollUp(View view) {
        return view.canScrollVertically(-1);
    }

    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !canChildScrollUp(content);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }
}
