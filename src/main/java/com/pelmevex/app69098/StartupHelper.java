/*
 * Runs AppInitializer.initBugly and initPush on the application context at most once per process.
 * A lazily made singleton holds the started flag, which init sets before doing the work.
 */
package com.pelmevex.app69098;

import android.content.Context;

import com.pelmevex.app69098.util.AppInitializer;

/**
 * The SDKs that start with the main screen, once per process.
 */
public class StartupHelper {
    private static StartupHelper instance;
    private boolean started;

    public static synchronized StartupHelper getInstance() {
        if (instance == null) {
            instance = new StartupHelper();
        }
        return instance;
    }

    public void init(Context context) {
        if (started) {
            return;
        }
        started = true;
        Context app = context.getApplicationContext();
        AppInitializer.initBugly(app);
        AppInitializer.initPush(app);
    }
}
