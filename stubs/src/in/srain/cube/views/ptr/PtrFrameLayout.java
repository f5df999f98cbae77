// Stand-in for the load-more fork of ultra-pull-to-refresh's PtrFrameLayout (not served): written from this app's calls.
package in.srain.cube.views.ptr;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holds one content view with a hint header above it and a hint footer below it. Pulling down at
 * the top refreshes, pulling up at the end loads more (as the {@link Mode} allows);
 * {@link #refreshComplete()} ends either and puts the content back.
 */
public class PtrFrameLayout extends ViewGroup {

    public enum Mode {
        NONE, REFRESH, LOAD_MORE, BOTH
    }

    protected static final int STATE_IDLE = 0;
    protected static final int STATE_PULL = 1;
    protected static final int STATE_RELEASE = 2;
    protected static final int STATE_LOADING = 3;

    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD_MORE = 2;
    private static final int DRAG_IGNORED = 3;

    private final TextView mHeaderView;
    private final TextView mFooterView;
    private final int mTouchSlop;
    private View mContent;
    private PtrHandler mPtrHandler;
    private Mode mMode = Mode.BOTH;
    private boolean mDisableWhenHorizontalMove;
    private int mState = STATE_IDLE;
    /** Whether the current pull / loading is the footer's (load more) rather than the header's. */
    private boolean mLoadMore;
    /** Content offset: above 0 the header shows, below 0 the footer. */
    private int mOffset;
    private float mDragOffset;
    private float mDownX, mDownY, mLastY;
    private int mDrag = DRAG_NONE;
    private ValueAnimator mAnimator;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Header and footer are plain text hints built here; the library takes its header and
        // footer as views given from layout or code, with handlers that animate them.
        mHeaderView = createHintView(context);
        mFooterView = createHintView(context);
        addView(mHeaderView);
        addView(mFooterView);
        updateHint();
    }

    private static TextView createHintView(Context context) {
        TextView view = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return view;
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    /** If true, a gesture that starts sideways never turns into a pull (for horizontal pagers inside). */
    public void disableWhenHorizontalMove(boolean disable) {
        mDisableWhenHorizontalMove = disable;
    }

    /** True while a refresh or a load-more runs, until {@link #refreshComplete()}. */
    public boolean isRefreshing() {
        return mState == STATE_LOADING;
    }

    public void autoRefresh(boolean atOnce) {
        if (mState == STATE_LOADING || mPtrHandler == null) {
            return;
        }
        startLoading(false, atOnce);
    }

    /**
     * Ends the loading at once; the library can hold it until a minimum loading time has passed.
     */
    public void refreshComplete() {
        if (mState != STATE_LOADING) {
            return;
        }
        setState(STATE_IDLE);
        animateTo(0);
    }

    protected String getHeaderHint(int state, boolean active) {
        if (active && state == STATE_LOADING) {
            return "正在刷新...";
        }
        return active && state == STATE_RELEASE ? "释放立即刷新" : "下拉刷新";
    }

    protected String getFooterHint(int state, boolean active) {
        if (active && state == STATE_LOADING) {
            return "正在加载...";
        }
        return active && state == STATE_RELEASE ? "释放加载更多" : "上拉加载更多";
    }

    private void setState(int state) {
        if (state == mState) {
            return;
        }
        mState = state;
        updateHint();
    }

    private void updateHint() {
        mHeaderView.setText(getHeaderHint(mState, !mLoadMore));
        mFooterView.setText(getFooterHint(mState, mLoadMore));
    }

    private View getContent() {
        if (mContent == null || mContent.getParent() != this) {
            mContent = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeaderView && child != mFooterView) {
                    mContent = child;
                    break;
                }
            }
        }
        return mContent;
    }

    private void startLoading(boolean loadMore, boolean atOnce) {
        mLoadMore = loadMore;
        setState(STATE_LOADING);
        int target = loadMore ? -mFooterView.getMeasuredHeight() : mHeaderView.getMeasuredHeight();
        if (atOnce) {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            moveTo(target);
        } else {
            animateTo(target);
        }
        if (loadMore) {
            ((PtrHandler2) mPtrHandler).onLoadMoreBegin(this);
        } else {
            mPtrHandler.onRefreshBegin(this);
        }
    }

    private void moveTo(int offset) {
        int delta = offset - mOffset;
        if (delta == 0) {
            return;
        }
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetTopAndBottom(delta);
        }
        invalidate();
    }

    private void animateTo(int offset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mOffset, offset);
        // Every move back or into place takes a fixed 200 ms here, while the library's close
        // durations are configurable.
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> moveTo((Integer) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private boolean canStart(boolean down) {
        View content = getContent();
        if (down) {
            return (mMode == Mode.REFRESH || mMode == Mode.BOTH)
                    && mPtrHandler.checkCanDoRefresh(this, content, mHeaderView);
        }
        return (mMode == Mode.LOAD_MORE || mMode == Mode.BOTH) && mPtrHandler instanceof PtrHandler2
                && ((PtrHandler2) mPtrHandler).checkCanDoLoadMore(this, content, mFooterView);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mMode == Mode.NONE || mPtrHandler == null || getContent() == null) {
            return super.dispatchTouchEvent(ev);
        }
        boolean dragging = mDrag == DRAG_REFRESH || mDrag == DRAG_LOAD_MORE;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                mDrag = mState == STATE_LOADING ? DRAG_IGNORED : DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                if (mDrag == DRAG_NONE) {
                    float dxTotal = Math.abs(ev.getX() - mDownX);
                    float dyTotal = Math.abs(ev.getY() - mDownY);
                    if (mDisableWhenHorizontalMove && dxTotal > mTouchSlop && dxTotal > dyTotal) {
                        mDrag = DRAG_IGNORED;
                    } else if (dyTotal > mTouchSlop && dyTotal > dxTotal && dy != 0 && canStart(dy > 0)) {
                        mDrag = dy > 0 ? DRAG_REFRESH : DRAG_LOAD_MORE;
                        mLoadMore = mDrag == DRAG_LOAD_MORE;
                        mDragOffset = mOffset;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        dragging = true;
                    }
                }
                if (dragging) {
                    // The finger's travel is halved here; the library divides it by a configurable
                    // resistance, 1.7 by default.
                    mDragOffset += dy / 2f;
                    mDragOffset = mDrag == DRAG_REFRESH ? Math.max(0, mDragOffset) : Math.min(0, mDragOffset);
                    moveTo((int) mDragOffset);
                    View hint = mDrag == DRAG_REFRESH ? mHeaderView : mFooterView;
                    // Release starts at exactly the hint's own height; the library needs a
                    // configurable ratio of it, 1.2 by default.
                    setState(Math.abs(mOffset) >= hint.getMeasuredHeight() ? STATE_RELEASE : STATE_PULL);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDrag = DRAG_NONE;
                if (dragging) {
                    if (mState == STATE_RELEASE) {
                        startLoading(mLoadMore, false);
                    } else {
                        setState(STATE_IDLE);
                        animateTo(0);
                    }
                }
                break;
            default:
                break;
        }
        return dragging || super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int widthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        int hintSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mHeaderView.measure(widthSpec, hintSpec);
        mFooterView.measure(widthSpec, hintSpec);
        View content = getContent();
        if (content != null) {
            content.measure(widthSpec, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + mOffset;
        int bottom = top;
        View content = getContent();
        if (content != null) {
            bottom = top + content.getMeasuredHeight();
            content.layout(left, top, left + content.getMeasuredWidth(), bottom);
        }
        mHeaderView.layout(left, top - mHeaderView.getMeasuredHeight(), left + mHeaderView.getMeasuredWidth(), top);
        mFooterView.layout(left, bottom, left + mFooterView.getMeasuredWidth(), bottom + mFooterView.getMeasuredHeight());
    }
}
