// Stand-in for the Baidu map SDK (com.baidu.mapapi): a change of a map's centre or zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final LatLng target;
    final float zoom;
    final float zoomBy;

    MapStatusUpdate(LatLng target, float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    MapStatus applyTo(MapStatus status) {
        float z = zoom > 0 ? zoom : status.zoom + zoomBy;
        return new MapStatus(target != null ? target : status.target, Math.max(3, Math.min(21, z)));
    }
}
