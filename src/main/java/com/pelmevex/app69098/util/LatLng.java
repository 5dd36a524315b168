/*
 * Holds one fixed latitude and longitude pair; both fields are final and set once in the
 * constructor.
 */
package com.pelmevex.app69098.util;

/**
 * A map point.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
