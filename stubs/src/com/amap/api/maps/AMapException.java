// Plain stand-in for the AMap map SDK's AMapException (not served, not rebuilt): written from this app's calls.
package com.amap.api.maps;

public class AMapException extends Exception {

    public AMapException(String errorMessage) {
        super(errorMessage);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
