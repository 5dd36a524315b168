package com.pelmevex.app69098.util.pos;

import android.app.Activity;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.entity.PosEntity;
import com.pelmevex.app69098.util.PermissionUtil;

/**
 * Starts the app's location service for the "pos" link.
 */
public class PosManager {

    private static final PosManager INSTANCE = new PosManager();

    public static PosManager getInstance() {
        return INSTANCE;
    }

    /**
     * A "pos" link opened inside the app: the main screen starts the service on the screen in
     * front.
     */
    public void request() {
        MyApplication.getBus().post(new PosEntity());
    }

    /**
     * Without the location permission it is asked for (request 124) and nothing starts yet.
     */
    public void start(Activity activity) {
        if (activity != null && !PermissionUtil.checkLocationPermission(activity)) {
            return;
        }
        if (activity != null && activity.getApplication() instanceof MyApplication) {
            MyApplication app = (MyApplication) activity.getApplication();
            if (app.locationService != null) {
                app.locationService.start();
            }
        }
    }
}
