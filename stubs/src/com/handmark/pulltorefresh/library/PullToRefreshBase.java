// Stand-in for the PullToRefresh library's PullToRefreshBase (not served): written from this app's calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout around one refreshable view. A pull down past its top (or up past its bottom)
 * fires the listener, as setRefreshing() does; a header (footer) line shows while it refreshes.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullDown() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullUp() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final FrameLayout mWrapper;
    private final TextView mHeader;
    private final TextView mFooter;
    private CharSequence mLastUpdatedLabel;
    /** Set once the refreshable view and the indicators are in place. */
    boolean mInitialised;
    private Mode mMode = Mode.PULL_FROM_START;
    private boolean mRefreshing;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private final int mTouchSlop;
    private float mInitialY;
    private boolean mBeingDragged;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = newIndicator(context);
        mFooter = newIndicator(context);
        mRefreshableView = createRefreshableView(context, attrs);
        mWrapper = new FrameLayout(context);
        mWrapper.addView(mRefreshableView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        addView(mWrapper, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addIndicators(mHeader, mFooter);
        mInitialised = true;
    }

    private static TextView newIndicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setVisibility(GONE);
        return view;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the refreshable view shows its first line at the top. */
    protected abstract boolean isReadyForPullStart();

    /** True when the refreshable view shows its last line at the bottom. */
    protected abstract boolean isReadyForPullEnd();

    /** Puts the refresh indicators above and below the refreshable view. */
    protected void addIndicators(View header, View footer) {
        addView(header, 0);
        addView(footer);
    }

    /** Moves a view (an empty view) over the refreshable view. */
    protected final void addToWrapper(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        mWrapper.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        return label -> mLastUpdatedLabel = label;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    public final void setRefreshing() {
        setRefreshing(true);
    }

    /** Starts a pull-down refresh as if the user had pulled; doScroll is kept for the callers' sake. */
    public final void setRefreshing(boolean doScroll) {
        // doScroll is ignored and the listener runs at once; in the library a true doScroll first
        // scrolls the header into view and calls the listener only when that scroll ends.
        if (!mRefreshing && mMode != Mode.DISABLED) {
            startRefresh(true);
        }
    }

    public final void onRefreshComplete() {
        // Hides the indicators at once, where the library scrolls the header or footer back out of
        // view.
        mRefreshing = false;
        mHeader.setVisibility(GONE);
        mFooter.setVisibility(GONE);
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    /** Fires a pull-up refresh (load more) when the view has reached its end and the mode allows it. */
    protected final void onReachedEnd() {
        if (!mRefreshing && mMode.permitsPullUp() && mOnRefreshListener2 != null) {
            startRefresh(false);
        }
    }

    private void startRefresh(boolean fromStart) {
        mRefreshing = true;
        // The indicator is a single line of fixed text shown at once; the library's header and
        // footer slide in with the finger and show an image and texts that change from pull to
        // release to refreshing.
        TextView indicator = fromStart ? mHeader : mFooter;
        indicator.setText(mLastUpdatedLabel == null ? "正在加载…" : "正在加载…\n" + mLastUpdatedLabel);
        indicator.setVisibility(VISIBLE);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (fromStart) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private boolean canPull() {
        return mMode != Mode.DISABLED && !mRefreshing;
    }

    private boolean checkDrag(float y) {
        float dy = y - mInitialY;
        if ((dy > mTouchSlop && mMode.permitsPullDown() && isReadyForPullStart())
                || (dy < -mTouchSlop && mMode.permitsPullUp() && isReadyForPullEnd())) {
            mBeingDragged = true;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canPull()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                mBeingDragged = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkDrag(event.getY());
            default:
                return mBeingDragged;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                mBeingDragged = false;
                return canPull() && (isReadyForPullStart() || isReadyForPullEnd());
            case MotionEvent.ACTION_MOVE:
                if (canPull()) {
                    checkDrag(event.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mBeingDragged && canPull()) {
                    float dy = event.getY() - mInitialY;
                    // Releasing past an eighth of this layout's height refreshes; the library
                    // instead measures the pull at half the finger's travel and refreshes once
                    // that passes the header's or footer's size.
                    int threshold = getHeight() / 8;
                    if (dy > threshold && mMode.permitsPullDown()) {
                        startRefresh(true);
                    } else if (-dy > threshold && mMode.permitsPullUp()) {
                        startRefresh(false);
                    }
                }
                mBeingDragged = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
