// Plain stand-in for the iFlytek speech SDK's RecognizerResult (speech recognition; not served, not rebuilt): written from this app's calls.
package com.iflytek.cloud;

/** A piece of recognised text (JSON); the stand-in never gives one. */
public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
