// Stand-in for the Huawei Map Kit (HMS), which no registry here serves: only the
// members this app calls.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;

/** Web Mercator: world pixels at a zoom level, 256 px tiles. */
final class MapProjection {
    private MapProjection() {
    }

    static double worldX(LatLng point, float zoom) {
        return (point.longitude + 180.0) / 360.0 * 256.0 * Math.pow(2, zoom);
    }

    static double worldY(LatLng point, float zoom) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, point.latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256.0 * Math.pow(2, zoom);
    }

    static float zoomToFit(LatLngBounds bounds, int width, int height) {
        float zoom = 21f;
        while (zoom > 2f && (Math.abs(worldX(bounds.northeast, zoom) - worldX(bounds.southwest, zoom)) > width
                || Math.abs(worldY(bounds.southwest, zoom) - worldY(bounds.northeast, zoom)) > height)) {
            zoom -= 0.5f;
        }
        return zoom;
    }
}
