/*
 * Shifts a map coordinate by removing fixed offsets and applying a small sine/cosine correction in
 * polar form. It takes latitude then longitude, and returns longitude then latitude.
 */
package com.pelmevex.app69098.util;

/**
 * 将百度经纬度转换为高德经纬度返回,做了一次参数交换
 */
public class CoordinateTransform {
    public static double PI = 3.1415926535897932384626;
    /**
     * Equals PI × 3000 / 180.
     */
    public static double X_PI = 52.35987755982988;
    public static double EARTH_RADIUS = 6378245;
    public static double ECCENTRICITY_SQ = 0.00669342162296594323;

    /**
     * 将百度经纬度转换为高德经纬度返回
     * @return [高德经度(longitude), 高德纬度(latitude)]
     */
    public static double[] convertCoordinate(double paramLatitude, double paramLongitude) {
        // Removes the fixed shift. z and theta are then the radius and angle, each nudged by a
        // tiny periodic term.
        double x = paramLongitude - 0.0065;
        double y = paramLatitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        // The first slot holds z·cos(theta) and the second z·sin(theta).
        return new double[] { gg_lng, gg_lat };
    }

}
