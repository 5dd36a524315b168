package com.pelmevex.app69098.util;

/**
 * Extra request values (Kotlin-style singleton, used as ValueUtils.INSTANCE).
 */
public class ValueUtils {

    public static final ValueUtils INSTANCE = new ValueUtils();

    /**
     * Extra query text added to list requests; none is needed.
     */
    public String getExtraParam() {
        return "";
    }
}
