/*
 * Checks that each of the alarm screen's four emergency buttons starts a dial intent for the
 * number at the end of its label. A fake dialer is first registered with the package manager for
 * each of the four tel: intents. Each button is then clicked and the next started activity is
 * compared with the number on its label.
 */
package com.solrovex.yjsx.mvp.ui.function.service.alarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AlarmTest {

    private ApiStub server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachEmergencyButtonDialsTheNumberOnItsLabel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity alarm = AppHost.run(AppHost.start(AlarmActivity.getStartIntent(app)), 500);
        // One ResolveInfo, naming package dialer and class Dialer, is registered for all four
        // numbers.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        for (String number : new String[]{"110", "120", "122", "119"}) {
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)), dialer);
        }
        int[] buttons = {R.id.cricleimage1, R.id.cricleimage2, R.id.cricleimage3, R.id.cricleimage4};
        for (int id : buttons) {
            // The label is read before the click, and the expected number is taken from it.
            String label = AppHost.text(alarm, id);
            alarm.findViewById(id).performClick();
            Intent dial = shadowOf(app).getNextStartedActivity();
            shadowOf(Looper.getMainLooper()).idle(); // the button takes taps again
            // The expected data is tel: plus the label's text after its last space; a label ending
            // in " 120" gives tel:120. If no activity started, the actual value is null and the
            // assertion fails.
            assertEquals(label, "tel:" + label.substring(label.lastIndexOf(' ') + 1),
                    dial == null ? null : dial.getDataString());
        }
    }
}
