// Stand-in for the Google Maps SDK (Play services), which no registry here serves: only the
// members this app calls.
// Screen points and map coordinates for the map's current camera and view size (Web Mercator).
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final GoogleMap map;

    Projection(GoogleMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng location) {
        return new Point(Math.round(map.view.screenX(location)), Math.round(map.view.screenY(location)));
    }

    public LatLng fromScreenLocation(Point point) {
        float zoom = map.camera.zoom;
        double scale = 256.0 * Math.pow(2, zoom);
        double worldX = MapProjection.worldX(map.camera.target, zoom) + point.x - map.view.getWidth() / 2.0;
        double worldY = MapProjection.worldY(map.camera.target, zoom) + point.y - map.view.getHeight() / 2.0;
        double longitude = worldX / scale * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * worldY / scale;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }
}
