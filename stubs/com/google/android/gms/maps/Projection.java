// Stand-in for the Google Maps SDK (Play services), which no registry here serves: only the
// members this app calls.
// Screen points and map coordinates for the map's current camera and view size (Web Mercator).
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.LatLng;
import standin.maps.MapCanvasView;

public final class Projection {
    private final MapCanvasView view;

    Projection(MapCanvasView view) {
        this.view = view;
    }

    public Point toScreenLocation(LatLng location) {
        return new Point(Math.round(view.screenX(location)), Math.round(view.screenY(location)));
    }

    public LatLng fromScreenLocation(Point point) {
        double[] at = view.fromScreen(point.x, point.y);
        return new LatLng(at[0], at[1]);
    }
}
