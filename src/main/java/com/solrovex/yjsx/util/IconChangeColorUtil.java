/*
 * Makes tinted copies of drawables, either in one fixed colour or in colours that follow view
 * states. Each tint helper copies the drawable through its constant state when one exists, then
 * wraps and mutates the copy with `DrawableCompat`. This keeps the tint off other drawables loaded
 * from the same resource. The third helper maps a list of state sets onto one drawable in a
 * `StateListDrawable`.
 */
package com.solrovex.yjsx.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.DrawableCompat;

/**
 * 图标颜色修改
 */

public class IconChangeColorUtil {

    /**
     * 返回按指定颜色着色后的drawable副本
     * @param drawable
     */
    public static Drawable getTintDrawable(Drawable drawable, @ColorInt int color) {

        final Drawable.ConstantState state = drawable.getConstantState();
        // Without a constant state, the original drawable itself is wrapped and tinted.
        final Drawable innerDrawable = state == null ? drawable : state.newDrawable();

        Drawable wrappedDrawable = DrawableCompat.wrap(innerDrawable).mutate();
        // Bounds are taken from the original's intrinsic size, so the result can be drawn, or used
        // as a compound drawable, without sizing it first.
        wrappedDrawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        DrawableCompat.setTint(wrappedDrawable, color);

        return wrappedDrawable;
    }


    public static Drawable getStateDrawable(Drawable drawable, int[] colorArray,
                                            int[][] stateArray) {

        // States and colours pair up by index. When a view's state is resolved, the first matching
        // state set wins.
        ColorStateList csl = new ColorStateList(stateArray, colorArray);

        Drawable.ConstantState state = drawable.getConstantState();
        if (null != state) {
            drawable = state.newDrawable();
        }
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(wrappedDrawable, csl);

        return wrappedDrawable;
    }

    @NonNull
    public static StateListDrawable getStateListDrawable(Drawable drawable,
                                                         int[][] stateArray) {

        StateListDrawable stateListDrawable = new StateListDrawable();
        // Every state set maps to the same drawable instance. The order of `stateArray` is the
        // order in which state sets are matched.
        for (int[] state : stateArray) {
            stateListDrawable.addState(state, drawable);
        }

        return stateListDrawable;
    }
}
