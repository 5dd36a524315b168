package com.pelmevex.app69098;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric takes this in place of MyApplication: Fresco's SoLoader needs its test mode here.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
