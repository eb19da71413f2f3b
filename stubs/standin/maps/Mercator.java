// Part of the shared core of the Google Maps and Huawei Map Kit stand-ins.
package standin.maps;

/** Web Mercator: world pixels at a zoom level, 256 px tiles. */
public final class Mercator {
    private Mercator() {
    }

    public static double worldX(GeoPoint point, float zoom) {
        return (point.longitude + 180.0) / 360.0 * 256.0 * Math.pow(2, zoom);
    }

    public static double worldY(GeoPoint point, float zoom) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, point.latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256.0 * Math.pow(2, zoom);
    }

    /** Latitude and longitude of a world pixel. */
    public static double[] toLatLng(double worldX, double worldY, float zoom) {
        double size = 256.0 * Math.pow(2, zoom);
        return new double[] {Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / size)))), worldX / size * 360.0 - 180.0};
    }

    public static float zoomToFit(GeoPoint southwest, GeoPoint northeast, int width, int height) {
        float zoom = 21f;
        while (zoom > 2f && (Math.abs(worldX(northeast, zoom) - worldX(southwest, zoom)) > width
                || Math.abs(worldY(southwest, zoom) - worldY(northeast, zoom)) > height)) {
            zoom -= 0.5f;
        }
        return zoom;
    }
}
