// Plain stand-in for the iFlytek speech SDK's InitListener (speech recognition; not served, not rebuilt): written from this app's calls.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
