/*
 * Shows the one-input UpdateDialog directly over a bare Activity and checks that OK depends on the
 * listener's check. With the input empty, the check rejects it, the dialog stays open and nothing
 * is delivered. After a name is typed, OK closes the dialog and passes that single input to ok.
 */
package com.solrovex.yjsx.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.solrovex.yjsx.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    /** Nothing in the app opens it: shown directly, OK hands the input on only when the check accepts it. */
    @Test
    public void okDeliversTheInputOnlyWhenTheCheckAcceptsIt() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> delivered = new ArrayList<>();
        UpdateDialog dialog = new UpdateDialog(host, R.style.MyDialog, "修改昵称", "请输入昵称", new MDialogInterface() {
            public void cancle() {
                delivered.add("cancelled");
            }

            public void ok(List<String> putInData) {
                delivered.addAll(putInData);
            }

            public boolean checkInputData(List<String> putInData) {
                // Rejects an empty first input. get(0) expects the list to hold at least one
                // entry.
                return !putInData.get(0).isEmpty();
            }
        });
        dialog.show();
        // Clicked before any text is typed, so the check sees an empty input.
        dialog.findViewById(R.id.dialog_ok).performClick();
        // A rejected check leaves the dialog showing and calls neither ok nor cancle.
        assertTrue(dialog.isShowing());
        assertTrue(delivered.isEmpty());
        ((EditText) dialog.findViewById(R.id.dialog_input)).setText("晋行者");
        dialog.findViewById(R.id.dialog_ok).performClick();
        // Once the check passes, OK closes the dialog and hands over the typed name.
        assertFalse(dialog.isShowing());
        assertEquals("[晋行者]", delivered.toString());
    }
}
