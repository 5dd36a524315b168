/*
 * Wraps one LocationClient built on the application context rather than on a screen. A listener
 * registered in the constructor stores each fix with a non-zero coordinate as the last location,
 * which isLocated and getLastLocation read; screens add and remove their own listeners. start,
 * stop and setLocationOption share a lock, so checking isStarted and acting on it happen together.
 * Changing the option stops a running client, and start must be called again afterwards.
 */
package com.pelmevex.app69098.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app's one location client: screens register listeners, start and stop it, and read the
 * last position it found.
 */
public class LocationService {

    private final LocationClient client;
    private final Object lock = new Object();
    private LocationClientOption defaultOption;
    private LocationClientOption option;
    private BDLocation lastLocation;

    public LocationService(Context context) {
        client = new LocationClient(context.getApplicationContext());
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A fix whose latitude and longitude are both 0 is dropped, so an empty result
                // never replaces a good position.
                if (location != null && (location.getLatitude() != 0 || location.getLongitude() != 0)) {
                    saveLocation(location);
                }
            }
        });
    }

    public boolean registerListener(BDAbstractLocationListener listener) {
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public boolean setLocationOption(LocationClientOption locationOption) {
        if (locationOption == null) {
            return false;
        }
        synchronized (lock) {
            if (client.isStarted()) {
                client.stop();
            }
            option = locationOption;
            client.setLocOption(locationOption);
        }
        return true;
    }

    public boolean setOption(LocationClientOption locationOption) {
        return setLocationOption(locationOption);
    }

    /**
     * High accuracy, bd09ll coordinates, with address, one fix every 3 seconds.
     */
    public LocationClientOption getDefaultLocationOption() {
        // Built on the first call and then reused by every later call.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            defaultOption.setCoorType("bd09ll");
            // 3000 ms between fixes; while the client runs, each new fix overwrites the last
            // location.
            defaultOption.setScanSpan(3000);
            defaultOption.setIsNeedAddress(true);
            defaultOption.setOpenGps(true);
        }
        return defaultOption;
    }

    public LocationClientOption getLocationOption() {
        // Falls back to the default without applying it to the client; only setLocationOption
        // passes an option to the client.
        return option != null ? option : getDefaultLocationOption();
    }

    public LocationClientOption getOption() {
        return getLocationOption();
    }

    public void start() {
        synchronized (lock) {
            if (!client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (client.isStarted()) {
                client.stop();
            }
        }
    }

    public boolean isLocated() {
        // True after any accepted fix or saveLocation call, and it stays true until a null is
        // saved.
        return lastLocation != null;
    }

    public BDLocation getLastLocation() {
        return lastLocation;
    }

    public void saveLocation(BDLocation location) {
        lastLocation = location;
    }
}
