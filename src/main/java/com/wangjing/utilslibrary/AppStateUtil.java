package com.wangjing.utilslibrary;

/**
 * State of the app: 1 in the foreground, 0 in the background.
 */
public class AppStateUtil {

    public static int getState() {
        return AppContext.isForeground() ? 1 : 0;
    }
}
