package com.qianfanyun.ad.core;

/**
 * Events of a shown banner or pop-up ad.
 */
public interface AdListener {

    void onAdClicked();

    void onAdClosed();
}
