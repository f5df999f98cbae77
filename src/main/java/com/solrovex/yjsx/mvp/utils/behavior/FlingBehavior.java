/*
 * Makes an AppBarLayout fling follow the direction of the most recent nested pre-scroll.
 * onNestedPreScroll records the sign of each dy, and onNestedFling reads that flag to set the sign
 * of velocityY before delegating, so the flag only reflects real movement once a pre-scroll has
 * run.
 */
package com.solrovex.yjsx.mvp.utils.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class FlingBehavior extends AppBarLayout.Behavior {
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;
    /**
     * True when the last pre-scroll dy was above zero; a dy of zero or less stores false.
     */
    private boolean isPositive;
    @SuppressWarnings("all")
    public FlingBehavior() {
        super();
    }

    @SuppressWarnings("all")
    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // Flip the fling direction when it disagrees with the last pre-scroll direction
        if((velocityY>0&&!isPositive)||(velocityY<0&&isPositive)){
            velocityY=velocityY*-1;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        isPositive = dy > 0;
    }
}
