package com.pelmevex.app69098.service;

import android.content.Intent;

import com.wangjing.utilslibrary.AppContext;

/**
 * Stops the app's background services (on logout or account conflict).
 */
public class ServiceHelper {

    public static void stopServices() {
        AppContext.getContext().stopService(new Intent(AppContext.getContext(), UpLoadService.class));
    }
}
