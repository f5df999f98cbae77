/*
 * Holds one shared string constant containing a single comma.
 */
package com.solrovex.yjsx.mvp.utils;

public class UnicodeUtils {

    //逗号
    public static final String CODE_COMMA = ",";

}
