package com.qianfanyun.ad.listener;

import com.qianfanyun.ad.core.AdViewLoadListener;

/**
 * Events of the launch screen's ad.
 */
public interface SplashAdListener extends AdViewLoadListener {
}
