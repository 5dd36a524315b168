package com.pelmevex.app69098.util.pos;

import android.app.Activity;

import com.pelmevex.app69098.MyApplication;

/**
 * Starts the app's location service for the "pos" link.
 */
public class PosManager {

    private static final PosManager INSTANCE = new PosManager();

    public static PosManager getInstance() {
        return INSTANCE;
    }

    public void start(Activity activity) {
        if (activity != null && activity.getApplication() instanceof MyApplication) {
            MyApplication app = (MyApplication) activity.getApplication();
            if (app.locationService != null) {
                app.locationService.start();
            }
        }
    }
}
