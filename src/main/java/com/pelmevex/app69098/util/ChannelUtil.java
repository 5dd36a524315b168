/*
 * Reads the install channel name from the app's manifest meta-data and offers aliases of
 * DensityUtil's router. Each open method passes its arguments through unchanged and returns
 * openRoute's 0 (opened) or 1 (nothing opened).
 */
package com.pelmevex.app69098.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.wangjing.utilslibrary.AppContext;

/**
 * The install channel, and the router under the names the chat screens use.
 */
public class ChannelUtil {

    /**
     * The "UMENG_CHANNEL" meta-data of the manifest, or "".
     */
    public static String getChannel() {
        try {
            Context context = AppContext.getContext();
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application has no meta-data; a channel written as a
            // number comes back as an Integer, hence toString.
            Object channel = info.metaData == null ? null : info.metaData.get("UMENG_CHANNEL");
            return channel == null ? "" : channel.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static int openUrl(Context context, String direct, boolean needLogin) {
        return DensityUtil.openRoute(context, direct, needLogin);
    }

    public static int openDirect(Context context, String direct, boolean needLogin) {
        return DensityUtil.openRoute(context, direct, needLogin);
    }

    public static int openLink(Context context, String direct, boolean needLogin) {
        return DensityUtil.openRoute(context, direct, needLogin);
    }

    public static int jumpToUrl(Context context, String direct, boolean needLogin) {
        return DensityUtil.openRoute(context, direct, needLogin);
    }
}
