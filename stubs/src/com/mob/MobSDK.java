// Plain stand-in for the MobSDK (ShareSDK's base; not served, not rebuilt): written from this app's calls.
package com.mob;

import android.content.Context;

public class MobSDK {

    /** Nothing to set up: the stand-in platforms never reach the service. */
    public static void init(Context context) {
    }
}
