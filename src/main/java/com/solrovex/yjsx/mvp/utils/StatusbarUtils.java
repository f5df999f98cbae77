/*
 * Adjusts an activity's status bar. The color setters share prepareWindow, which clears
 * translucency, lets the window draw the bar background and lays content out beneath the bar. Each
 * setter then applies its own color. The light-icon toggle flips a single system UI flag. A null
 * activity or an older platform makes each call a no-op. The collapsing-toolbar variant also
 * pushes the toolbar down once by the status bar height, marking it with its tag.
 */
package com.solrovex.yjsx.mvp.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具（5.0 及以上生效，浅色图标需 6.0 及以上）
 */
public final class StatusbarUtils {

    private StatusbarUtils() {
    }

    /**
     * 按透明度 alpha（0~1）得到颜色
     */
    @ColorInt
    public static int calculateStatusBarColor(@ColorInt int color, float alpha) {
        // Alpha is clamped to 0..1 and then scaled. For example, 0.5 gives round(127.5) = 128, and
        // 1.5 gives 255.
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        // Only the RGB channels of color are kept. Its own alpha is replaced.
        return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * 内容延伸到状态栏下并设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = prepareWindow(activity);
        window.setStatusBarColor(color);
    }

    /**
     * 状态栏图标是否使用深色（用于浅色背景）
     */
    public static void setLightStatus(Activity activity, boolean light) {
        // The light-status-bar flag needs API 23, so older platforms are skipped.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // OR sets the flag and AND-NOT clears it. All other visibility flags are left as they
        // were.
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /**
     * 沉浸式状态栏
     *
     * @param hideStatusBarBackground true 时状态栏完全透明，否则为半透明黑色
     */
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = prepareWindow(activity);
        // 0x33000000 is black at alpha 51 of 255.
        window.setStatusBarColor(hideStatusBarBackground ? Color.TRANSPARENT : 0x33000000);
    }

    /**
     * 折叠标题栏：状态栏透明，折叠后由 CollapsingToolbarLayout 以 statusColor 填充状态栏，
     * Toolbar 下移一个状态栏的高度
     */
    public static void setStatusBarColorForCollapsingToolbar(Activity activity, AppBarLayout appBarLayout,
                                                             CollapsingToolbarLayout collapsingToolbarLayout,
                                                             Toolbar toolbar, @ColorInt int statusColor) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = prepareWindow(activity);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Fitting system windows is turned off so these views do not add inset padding on their
        // own. The toolbar is shifted by hand below.
        appBarLayout.setFitsSystemWindows(false);
        collapsingToolbarLayout.setFitsSystemWindows(false);
        collapsingToolbarLayout.setStatusBarScrimColor(statusColor);
        toolbar.setFitsSystemWindows(false);
        // 只调整一次
        if (toolbar.getTag() == null) {
            int statusBarHeight = getStatusBarHeight(activity);
            ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
            // Only a fixed pixel height grows. For example, 168 plus a 72 px bar gives 240.
            // MATCH_PARENT and WRAP_CONTENT are negative and keep their value, so only the padding
            // changes.
            if (lp.height > 0) {
                lp.height += statusBarHeight;
                toolbar.setLayoutParams(lp);
            }
            toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusBarHeight,
                    toolbar.getPaddingRight(), toolbar.getPaddingBottom());
            // Any non-null tag, including one set elsewhere, makes later calls skip the shift.
            toolbar.setTag(true);
        }
    }

    private static Window prepareWindow(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and bar backgrounds are enabled so that
        // setStatusBarColor takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Content is laid out under the status bar with stable insets. Existing flags are kept by
        // OR-ing.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        return window;
    }

    private static int getStatusBarHeight(Activity activity) {
        // Reads the framework's status bar dimension. If it is not found, 0 is returned and the
        // toolbar is not shifted.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
