/*
 * Builds RecyclerView item decorations with the flexible-divider library. The horizontal overloads
 * fill in defaults and all end in the five-argument `getHorizontalDecoration`: 8dp side margins,
 * the app divider colour and a 1dp line, or a transparent 0-margin gap of a chosen height. That
 * method applies one margin to both sides, a colour and a thickness, and optionally a divider
 * after the last item. The dot variant draws a dotted-line drawable inset by the main horizontal
 * margin. The vertical variant draws nothing visible and only adds a gap of the given width
 * between items, 8dp by default.
 */
package com.solrovex.yjsx.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.solrovex.yjsx.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

/**
 * ItemDecoration 帮助类
 */
public class ItemDividerUtil {

    //RecyclerviewFlexibleDivider
    public static HorizontalDividerItemDecoration getHorizontalDecoration(@NonNull Context context) {

        // The default shows a divider after the last item as well.
        return getHorizontalDecoration(context, true);
    }

    public static HorizontalDividerItemDecoration getHorizontalDecoration(@NonNull Context context,
                                                                          boolean isShowLastDivider) {

        // A visible divider: 8dp inset on both sides, the divider colour and 1dp thick.
        return getHorizontalDecoration(context, isShowLastDivider,
                R.dimen.margin_8dp, R.color.color_divider, R.dimen.line_height_1dp);
    }

    public static HorizontalDividerItemDecoration getHorizontalDecoration(@NonNull Context context,
                                                                          @DimenRes int heightResId) {

        // Only a spacing height is given, so the result is an invisible gap. It includes a gap
        // after the last item.
        return getHorizontalDecoration(context, true, heightResId);
    }

    public static HorizontalDividerItemDecoration getHorizontalDecoration(@NonNull Context context,
                                                                          boolean isShowLastDivider,
                                                                          @DimenRes int heightResId) {

        // A transparent colour with zero margin makes this pure spacing of the given height, with
        // no visible line.
        return getHorizontalDecoration(context, isShowLastDivider, R.dimen.margin_0dp,
                android.R.color.transparent, heightResId);
    }

    public static HorizontalDividerItemDecoration getHorizontalDecoration(@NonNull Context context,
                                                                          boolean isShowLastDivider,
                                                                          @DimenRes int marginResId,
                                                                          @ColorRes int colorResId,
                                                                          @DimenRes int heightResId) {

        HorizontalDividerItemDecoration.Builder builder =
                new HorizontalDividerItemDecoration.Builder(context);
        //左右两侧使用相同的margin
        builder.marginResId(marginResId, marginResId);
        builder.colorResId(colorResId);
        builder.sizeResId(heightResId);
        // Without `showLastDivider`, the final item gets no divider below it.
        if (isShowLastDivider) {

            builder.showLastDivider();
        }

        return builder.build();
    }

    public static HorizontalDividerItemDecoration getDotDividerDecoration(@NonNull Context context) {

        return getDotDividerDecoration(context, true);
    }

    public static HorizontalDividerItemDecoration getDotDividerDecoration(@NonNull Context context,
                                                                          boolean isShowLastDivider) {

        HorizontalDividerItemDecoration.Builder builder =
                new HorizontalDividerItemDecoration.Builder(context);

        // A drawable is used instead of a colour, so the dotted pattern is drawn across the
        // divider's area.
        Drawable dotDrawable = ContextCompat.getDrawable(context, R.drawable.dot_line);

        builder.drawable(dotDrawable);
        // The inset uses the main horizontal margin on both sides, and the thickness is 1dp.
        builder.marginResId(R.dimen.main_horizontal_margin, R.dimen.main_horizontal_margin);
        builder.sizeResId(R.dimen.line_height_1dp);
        if (isShowLastDivider) {

            builder.showLastDivider();
        }

        return builder.build();
    }

    public static VerticalDividerItemDecoration getVerticalDecoration(@NonNull Context context) {

        // The default gap between items is 8dp wide.
        return getVerticalDecoration(context, R.dimen.margin_8dp);
    }

    public static VerticalDividerItemDecoration getVerticalDecoration(@NonNull Context context,
                                                                      @DimenRes int sizeResId) {

        VerticalDividerItemDecoration.Builder builder =
                new VerticalDividerItemDecoration.Builder(context);
        // The transparent drawable makes this divider only add empty space of `sizeResId` width
        // between items.
        builder.drawable(ContextCompat.getDrawable(context, android.R.color.transparent));
        builder.sizeResId(sizeResId);
        return builder.build();
    }
}
