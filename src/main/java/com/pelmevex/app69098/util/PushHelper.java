/*
 * Sets up the push agent with the app's package for resources, reports the app start, then sets
 * MyApplication.pushStatus to mark push as started.
 */
package com.pelmevex.app69098.util;

import android.content.Context;

import com.pelmevex.app69098.MyApplication;
import com.umeng.message.PushAgent;

/**
 * Registers the app with the push service.
 */
public class PushHelper {

    public static void init(Context context) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setResourcePackageName(context.getPackageName());
        pushAgent.onAppStart();
        MyApplication.pushStatus = true;
    }
}
