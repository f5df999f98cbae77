package com.solrovex.yjsx.mvp.ui.function;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.util.ActivityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class W2ScratchSmoke {
    @Test
    public void smoke() throws Exception {
        ApiStub server = AppHost.startServer();
        Application app = RuntimeEnvironment.getApplication();
        String only = System.getProperty("w2.only", "");
        String[] items = System.getProperty("w2.items", "").split(" ");
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        for (String u : items) {
            if (u.isEmpty()) continue;
            System.out.println("##### " + u);
            try {
                Intent in;
                if (u.startsWith("cls:")) {
                    String[] p = u.substring(4).split("\\?");
                    in = new Intent().setClassName(app, "com.solrovex.yjsx." + p[0]);
                    if (p.length > 1) for (String kv : p[1].split("&")) { String[] a = kv.split("="); in.putExtra(a[0], a[1]); }
                } else {
                    ActivityUtil.startSolrovexAction(host, u, "T");
                    in = shadowOf(host).getNextStartedActivity();
                }
                if (in == null) { System.out.println("NOTHING STARTED"); continue; }
                Activity a = AppHost.run(AppHost.start(in), Long.getLong("w2.ms", 3000));
                System.out.print(AppHost.describe(a));
            } catch (Throwable t) {
                t.printStackTrace(System.out);
            }
        }
        server.stop();
    }
}
