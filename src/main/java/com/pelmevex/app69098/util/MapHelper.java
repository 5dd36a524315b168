package com.pelmevex.app69098.util;

import android.os.Bundle;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;

/**
 * The map steps of the place picker: set up the view, zoom, and mark the user's position.
 */
public class MapHelper {

    private static final MapHelper INSTANCE = new MapHelper();

    public static MapHelper getInstance() {
        return INSTANCE;
    }

    public static void initMapView(TextureMapView mapView, boolean hideZoomControls, boolean showScale) {
        mapView.showZoomControls(!hideZoomControls);
        mapView.showScaleControl(showScale);
    }

    public static void zoomIn(TextureMapView mapView) {
        mapView.getMap().animateMapStatus(MapStatusUpdateFactory.zoomIn());
    }

    public static void zoomOut(TextureMapView mapView) {
        mapView.getMap().animateMapStatus(MapStatusUpdateFactory.zoomOut());
    }

    /**
     * The location's coordinates for the screen's handler; null when it has none.
     * "iscalculate" 1 asks the handler to move the map there.
     */
    public Bundle createLocationBundle(BDLocation location) {
        if (location == null || (location.getLatitude() == 0 && location.getLongitude() == 0)) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putDouble("latitude", location.getLatitude());
        bundle.putDouble("longitude", location.getLongitude());
        bundle.putInt("iscalculate", 1);
        return bundle;
    }

    /**
     * Puts a marker at the location; with isCalculate 1 (or center) the map moves there.
     */
    public Marker addLocationMarker(BDLocation location, BaiduMap map, int isCalculate, boolean center) {
        com.baidu.mapapi.model.LatLng point = new com.baidu.mapapi.model.LatLng(location.getLatitude(), location.getLongitude());
        Marker marker = (Marker) map.addOverlay(new MarkerOptions().position(point)
                .icon(BitmapDescriptorFactory.fromResource(android.R.drawable.ic_menu_mylocation)));
        if (isCalculate == 1 || center) {
            map.animateMapStatus(MapStatusUpdateFactory.newLatLng(point));
        }
        return marker;
    }
}
