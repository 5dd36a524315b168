/*
 * Runs one position request on a new LocationClient and turns the answer into a
 * LocationResultEntity for the caller's LocationCallback. The client is stopped as soon as an
 * answer comes, so each startLocation call reports once, either to locationSuccess or to
 * locationError. The singleton keeps no state between calls.
 */
package com.pelmevex.app69098.util;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.pelmevex.app69098.entity.BaiduEntity;
import com.qianfanyun.base.entity.LocationResultEntity;

/**
 * Takes one position fix through LocationHelper and hands it on as a LocationResultEntity.
 */
public class LocationManager {
    private static final LocationManager INSTANCE = new LocationManager();

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    /**
     * needAddress: whether the address is filled in as well as the coordinates.
     */
    public void startLocation(Context context, final LocationCallback callback, final boolean needAddress) {
        // The application context is passed so the client holds no reference to the calling
        // screen.
        final LocationClient client = new LocationClient(context.getApplicationContext());
        new LocationHelper().startLocation(client, new LocationHelper.LocationCallback() {
            @Override
            public void response(BaiduEntity entity) {
                // Stopped first so no further fixes arrive after this one, whatever its outcome.
                client.stop();
                int code = entity.getErrorCode();
                // Only GPS, network and offline fix types count as success; any other code, for
                // example a failure code, reaches locationError as "location error " followed by
                // the number.
                if (code != BDLocation.TypeGpsLocation && code != BDLocation.TypeNetWorkLocation
                        && code != BDLocation.TypeOffLineLocation) {
                    callback.locationError("location error " + code);
                    return;
                }
                LocationResultEntity result = new LocationResultEntity();
                // Coordinates are handed on as text, so a latitude of 39.9 becomes "39.9".
                result.setLatitude(String.valueOf(entity.getLatitude()));
                result.setLongitude(String.valueOf(entity.getLongitude()));
                // Without needAddress, address and city stay unset on the result.
                if (needAddress) {
                    result.setAddress(entity.getAddress());
                    result.setCity(entity.getCity());
                }
                callback.locationSuccess(result);
            }
        });
    }
}
