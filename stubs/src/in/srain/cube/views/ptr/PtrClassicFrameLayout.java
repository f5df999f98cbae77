// Stand-in for the load-more fork of ultra-pull-to-refresh's PtrClassicFrameLayout (not served): written from this app's calls.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A {@link PtrFrameLayout} whose header also shows when the related page last refreshed. */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    private static final String SHARED_PREFERENCE_NAME = "cube_ptr_classic_last_update";

    private String mLastUpdateTimeKey;

    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The last update time is kept per class of the given object (an activity or fragment). */
    public void setLastUpdateTimeRelateObject(Object object) {
        mLastUpdateTimeKey = object.getClass().getName();
    }

    @Override
    public void refreshComplete() {
        if (isRefreshing() && mLastUpdateTimeKey != null) {
            getPreferences().edit().putLong(mLastUpdateTimeKey, System.currentTimeMillis()).apply();
        }
        super.refreshComplete();
    }

    @Override
    protected String getHeaderHint(int state, boolean active) {
        String hint = super.getHeaderHint(state, active);
        if (TextUtils.isEmpty(mLastUpdateTimeKey)) {
            return hint;
        }
        long time = getPreferences().getLong(mLastUpdateTimeKey, 0);
        if (time == 0) {
            return hint;
        }
        return hint + "\n上次更新: " + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    private SharedPreferences getPreferences() {
        return getContext().getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
}
