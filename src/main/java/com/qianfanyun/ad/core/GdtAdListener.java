package com.qianfanyun.ad.core;

/**
 * Events of an ad loaded into a given container.
 */
public interface GdtAdListener {

    void loadFail();

    void onLoaded();

    void onClose();

    void onClick();
}
