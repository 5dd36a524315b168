package com.qianfanyun.ad.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.wangjing.utilslibrary.LogUtil;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Places third-party network ads (by media id and placement id) into the app's views. This build
 * links no ad network, so every request ends as "no ad": splash ads report {@link
 * AdViewLoadListener#onNoAd}, the other placements stay empty.
 */
public class AdManager {

    private static final String TAG = "AdManager";
    private static final AdManager INSTANCE = new AdManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<View> adViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * A banner in adParentView.
     */
    public void showAd(Activity activity, ViewGroup adParentView, String placementTypeVer, String mediaId, String adId,
                       String refreshInterval, AdListener listener) {
        LogUtil.d(TAG, "no ad network for banner " + adId);
    }

    public void showPopupAd(Activity activity, String placementTypeVer, String mediaId, String adId, AdListener listener) {
        LogUtil.d(TAG, "no ad network for pop-up " + adId);
    }

    /**
     * Marks a view as one that holds an ad.
     */
    public void bindAdView(View view) {
        adViews.add(view);
    }

    public boolean hasAdView(ViewGroup adView) {
        for (int i = 0; i < adView.getChildCount(); i++) {
            if (adViews.contains(adView.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    public void removeAd(ViewGroup adView) {
        for (int i = adView.getChildCount() - 1; i >= 0; i--) {
            View child = adView.getChildAt(i);
            if (adViews.remove(child)) {
                adView.removeViewAt(i);
            }
        }
    }

    /**
     * Forgets the views that held ads, e.g. when the app's last screen closes.
     */
    public void destroy() {
        adViews.clear();
    }

    /**
     * An in-feed ad; the listener hears only of a loaded ad.
     */
    public void loadAd(Context context, String adId, AdLoadListener listener) {
        LogUtil.d(TAG, "no ad network for feed ad " + adId);
    }

    /**
     * An in-feed ad into container; without an ad network the listener hears loadFail at once.
     */
    public void loadAd(Context context, String adId, ViewGroup container, final GdtAdListener listener) {
        LogUtil.d(TAG, "no ad network for feed ad " + adId);
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.loadFail();
                }
            });
        }
    }

    /**
     * A splash ad in adParentView; without an ad network the listener hears onNoAd at once.
     */
    public void loadAdIntoView(Activity activity, ViewGroup adParentView, View closeBtn, String mediaId, String placementId,
                               final AdViewLoadListener listener, int duration) {
        LogUtil.d(TAG, "no ad network for splash " + placementId);
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onNoAd();
                }
            });
        }
    }
}
