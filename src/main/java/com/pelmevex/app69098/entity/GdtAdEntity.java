/*
 * Carries the settings of one ad slot: media and ad ids, a placement string, a refresh interval,
 * ad type, full-screen flag and timeout. It also carries the ViewGroup the ad goes into. Because
 * it holds a view, the entity keeps that view and its Context reachable for as long as the entity
 * itself is referenced.
 */
package com.pelmevex.app69098.entity;

import android.view.ViewGroup;

public class GdtAdEntity {
    private String android_media_id;
    private String android_ad_id;
    private String placement_type_ver;
    /**
     * The refresh interval is kept as text, not as a number, so it must be parsed before use in
     * arithmetic.
     */
    private String refresh_interval;
    private int ad_type;
    /**
     * full_screen is an int flag, not a boolean, and it reads 0 when unset.
     */
    private int full_screen;
    /**
     * timeout is a primitive int and reads 0 when never set.
     */
    private int timeout;
    /**
     * The setter stores the given container reference itself, with no copy.
     */
    private ViewGroup viewGroup;

    public String getAndroid_media_id() {
        return android_media_id;
    }

    public void setAndroid_media_id(String android_media_id) {
        this.android_media_id = android_media_id;
    }

    public String getAndroid_ad_id() {
        return android_ad_id;
    }

    public void setAndroid_ad_id(String android_ad_id) {
        this.android_ad_id = android_ad_id;
    }

    public String getPlacement_type_ver() {
        return placement_type_ver;
    }

    public void setPlacement_type_ver(String placement_type_ver) {
        this.placement_type_ver = placement_type_ver;
    }

    public String getRefresh_interval() {
        return refresh_interval;
    }

    public void setRefresh_interval(String refresh_interval) {
        this.refresh_interval = refresh_interval;
    }

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public int getFull_screen() {
        return full_screen;
    }

    public void setFull_screen(int full_screen) {
        this.full_screen = full_screen;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    /**
     * Passing null clears the container, and getViewGroup then returns null.
     */
    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }
}
