// Stand-in for the Baidu location SDK (com.baidu.location): locates from the device's last known
// position (android LocationManager) or else from the "baidu.location" setting (see StubPlaces);
// with neither it reports TypeServerError.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the Baidu SDK, this client never runs a positioning pass of its own: it reads the
 * device's last known position or the setting, and sends one result per start, requestLocation or
 * late listener registration.
 */
public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private boolean pending;

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
        if (started) {
            deliver();
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        deliver();
    }

    public void requestLocation() {
        deliver();
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    private void deliver() {
        // one fix for a start, however many listeners are registered before it arrives
        if (pending) {
            return;
        }
        pending = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                pending = false;
                if (!started) {
                    return;
                }
                BDLocation location = locate();
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    /**
     * Coordinates are passed on as Android or the setting give them; the option's coorType is
     * never read, so no conversion to the requested coordinate system takes place as in the real
     * SDK.
     */
    private BDLocation locate() {
        BDLocation result = new BDLocation();
        Location known = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                known = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (known == null) {
                    known = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            known = null;
        }
        String[] setting = StubPlaces.location();
        if (known != null) {
            result.setLocType(LocationManager.GPS_PROVIDER.equals(known.getProvider())
                    ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
            result.setLatitude(known.getLatitude());
            result.setLongitude(known.getLongitude());
            result.setRadius(known.getAccuracy());
            result.setSpeed(known.getSpeed());
            if (known.hasAltitude()) {
                result.setAltitude(known.getAltitude());
            }
        } else if (setting != null) {
            try {
                result.setLatitude(Double.parseDouble(setting[0]));
                result.setLongitude(Double.parseDouble(setting[1]));
                result.setLocType(BDLocation.TypeNetWorkLocation);
                result.setRadius(40);
            } catch (NumberFormatException e) {
                return result;
            }
        } else {
            return result;
        }
        if (setting != null && option.needAddress) {
            result.setAddress(setting[2], setting[3], setting[4], setting[5], setting[6]);
        }
        if (option.needPoiList) {
            List<Poi> near = new ArrayList<>();
            for (String[] poi : StubPlaces.pois()) {
                try {
                    double d = StubPlaces.distance(result.getLatitude(), result.getLongitude(),
                            Double.parseDouble(poi[2]), Double.parseDouble(poi[3]));
                    if (d <= 1000) {
                        near.add(new Poi(poi[0], poi[0], 1 - d / 1000));
                    }
                } catch (NumberFormatException ignored) {
                    // A place with a malformed position is skipped.
                }
            }
            result.setPoiList(near);
        }
        return result;
    }
}
