/*
 * Shows UpdateDialog3 directly over a bare Activity, since no screen opens it, and checks how its
 * buttons and layout behave. The first test records each MDialogInterface callback in a list. 确定
 * must close the dialog and pass the three inputs in order, and 取消 must close it and call only
 * cancle. The second test idles the main looper so layout has run, then compares the window y
 * positions of the title, the inputs and the buttons.
 */
package com.solrovex.yjsx.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.solrovex.yjsx.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialog3Test {

    /** Nothing in the app opens it: shown directly, 确定 hands the three inputs on and 取消 only cancels. */
    @Test
    public void okDeliversTheInputAndCancelDoesNot() {
        // setup() takes the host through its lifecycle so the dialog has a live window to attach
        // to.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Callbacks append to one list in call order, so a single assertion checks both which
        // callback ran and what it received.
        final List<String> delivered = new ArrayList<>();
        MDialogInterface listener = new MDialogInterface() {
            public void cancle() {
                delivered.add("cancelled");
            }

            public void ok(List<String> putInData) {
                delivered.addAll(putInData);
            }

            public boolean checkInputData(List<String> putInData) {
                // Accepting every input keeps the check from blocking the ok path under test.
                return true;
            }
        };
        // Passes the title, the three input hints and the recording listener.
        UpdateDialog3 dialog = new UpdateDialog3(host, R.style.MyDialog, "修改密码", "原密码", "新密码", "确认密码", listener);
        dialog.show();
        ((EditText) dialog.findViewById(R.id.dialog_input1)).setText("123456");
        ((EditText) dialog.findViewById(R.id.dialog_input2)).setText("abc999");
        ((EditText) dialog.findViewById(R.id.dialog_input3)).setText("abc999");
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertFalse(dialog.isShowing());
        // The inputs arrive in order: input1, input2, then input3.
        assertEquals("[123456, abc999, abc999]", delivered.toString());

        // Cleared so the reused dialog's second round shows only what cancel delivers.
        delivered.clear();
        dialog.show();
        dialog.findViewById(R.id.dialog_cancle).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[cancelled]", delivered.toString());
    }

    /**
     * Gives the view's top edge as its y position in the window, at[1].
     */
    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void titleHeadsTheDialogAndTheButtonsCloseIt() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // No listener is passed because this test only measures layout and never clicks a button.
        UpdateDialog3 dialog = new UpdateDialog3(host, R.style.MyDialog, "修改密码", "原密码", "新密码", "确认密码", null);
        dialog.show();
        // Without idling the main looper, layout may not have run and every top could read 0,
        // making the comparisons meaningless.
        shadowOf(Looper.getMainLooper()).idle();
        int title = top(dialog.findViewById(R.id.dialog_title));
        int first = top(dialog.findViewById(R.id.dialog_input1));
        int last = top(dialog.findViewById(R.id.dialog_input3));
        // The title must sit above the first input, and both buttons below the last input.
        assertTrue(title < first);
        assertTrue(top(dialog.findViewById(R.id.dialog_cancle)) > last);
        assertTrue(top(dialog.findViewById(R.id.dialog_ok)) > last);
    }
}
