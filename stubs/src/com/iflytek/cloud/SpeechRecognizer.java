// Plain stand-in for the iFlytek speech SDK's SpeechRecognizer (speech recognition; not served, not rebuilt): written from this app's calls.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * The dictation engine. The stand-in reaches no recognition service: each listening session
 * reports onError (code 20001, no service) on the main looper and recognises nothing.
 */
public class SpeechRecognizer {

    public static final int ERROR_NO_SERVICE = 20001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private boolean listening;
    private int session;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.handler.post(() -> listener.onInit(0));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    /** Starts a session (returns 0); the listener then hears onError. */
    public int startListening(final RecognizerListener listener) {
        listening = true;
        final int current = ++session;
        handler.post(() -> {
            if (current == session) {
                listening = false;
                listener.onError(new SpeechError(ERROR_NO_SERVICE, "语音识别服务不可用"));
            }
        });
        return 0;
    }

    public boolean isListening() {
        return listening;
    }

    /** Stops recording; the session still ends with its onError. */
    public void stopListening() {
        listening = false;
    }

    /** Ends the session without any further callback. */
    public void cancel() {
        listening = false;
        session++;
    }

    /** Ends any session and releases the engine. */
    public boolean destroy() {
        cancel();
        return true;
    }
}
