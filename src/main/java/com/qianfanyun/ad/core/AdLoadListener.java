package com.qianfanyun.ad.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Events of an in-feed ad being loaded and shown.
 */
public interface AdLoadListener {

    void onAdLoaded(ViewGroup adView);

    void onAdViewCreated(View view);

    void onAdExposed();

    void onAdClosed();
}
