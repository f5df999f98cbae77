/*
 * Puts a string into a TextView and decides what happens when the string is null or empty: clear
 * the text, hide the view but keep its space, or remove it from layout. A null view makes the call
 * do nothing.
 */
package com.solrovex.yjsx.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class MTextUtils {

    public static final int TAG_NULL = 0;
    public static final int TAG_INVISIBLE = 1;
    public static final int TAG_GONE = 2;

    public static final void showText(String text, TextView tv, int tag) {
        if (tv != null) {
            // Non-empty text only sets the text and never restores visibility, so a view hidden by
            // an earlier call stays hidden.
            if (!TextUtils.isEmpty(text)) {
                tv.setText(text);
            } else {
                switch (tag) {
                    case TAG_NULL:
                        tv.setText("");
                        break;
                    case TAG_INVISIBLE:
                        tv.setVisibility(View.INVISIBLE);
                        break;
                    case TAG_GONE:
                        tv.setVisibility(View.GONE);
                        break;
                    // Any tag outside 0 to 2 falls back to clearing the text, the same as
                    // TAG_NULL.
                    default:
                        tv.setText("");
                        break;
                }
            }
        }
    }
    public static final void showText(String text, TextView tv) {
        showText(text, tv, TAG_NULL);
    }
}
