package com.qianfanyun.ad.core;

/**
 * Events of an ad shown in a container with a close (skip) button.
 */
public interface AdViewLoadListener {

    void onAdPresent();

    /**
     * Milliseconds left until the ad closes itself.
     */
    void onAdTick(long millisLeft);

    void onAdDismissed();

    /**
     * No ad could be had for this placement.
     */
    void onNoAd();

    void onAdClicked();

    void onAdExposure();
}
