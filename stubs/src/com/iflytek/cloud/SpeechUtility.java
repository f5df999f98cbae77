// Plain stand-in for the iFlytek speech SDK's SpeechUtility (speech recognition; not served, not rebuilt): written from this app's calls.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility utility;

    /** Registers the app id; the stand-in reaches no service, so nothing else happens. */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }
}
