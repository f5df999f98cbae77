/*
 * Static shortcuts that forward each call unchanged to Timber at debug, info, warn or error level,
 * with an optional Throwable first. Messages are formatted from the args in String.format style.
 * Nothing is printed unless a Timber tree has been planted.
 */
package com.solrovex.yjsx.mvp.utils;

import timber.log.Timber;

public class AppLogger {

    public static void init(){
    }
    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void d(Throwable t, String message, Object... args) {
        Timber.d(t, message, args);
    }

    public static void i(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void i(Throwable t, String message, Object... args) {
        Timber.i(t, message, args);
    }

    public static void w(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void w(Throwable t, String message, Object... args) {
        Timber.w(t, message, args);
    }

    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }


}
