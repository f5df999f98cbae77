/*
 * Opens the notice settings screen directly and checks its toolbar title and its five entries. For
 * each entry it takes the text up to the end of its one ForegroundColorSpan as the title and
 * requires a line after it. The titles go into a set, so the five must all differ, and one of them
 * must be 订单通知.
 */
package com.solrovex.yjsx.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoticeSettingTest {

    /** Nothing in the app starts it: opened directly. Each entry shows a coloured title over its line. */
    @Test
    public void eachNoticeShowsItsTitleAndLine() throws Exception {
        Activity a = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NoticeSettingActivity.class)), 300);
        assertEquals("通知设置", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        Set<String> titles = new HashSet<>();
        for (int id : new int[]{R.id.phone_text_1, R.id.phone_text_2, R.id.phone_text_3, R.id.phone_text_4, R.id.phone_text_5}) {
            Spanned text = (Spanned) ((TextView) a.findViewById(id)).getText();
            ForegroundColorSpan[] title = text.getSpans(0, text.length(), ForegroundColorSpan.class);
            // Exactly one coloured span per entry; the entry's text is the failure message, so a
            // bad row can be told apart.
            assertEquals(text.toString(), 1, title.length);
            int end = text.getSpanEnd(title[0]);
            // end > 0 means the title is not empty; length > end + 1 leaves at least two
            // characters after the title, e.g. end 4 needs a text of 6 or more.
            assertTrue(text.toString(), end > 0 && text.length() > end + 1);
            titles.add(text.subSequence(0, end).toString());
        }
        // Five entries giving a set of five means no title repeats.
        assertEquals(5, titles.size());
        assertTrue(titles.toString(), titles.contains("订单通知"));
    }
}
