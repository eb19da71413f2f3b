/*
 * A latitude/longitude pair with an integer kind. The three-argument constructor sets all fields;
 * the one-argument one leaves the coordinates at 0.0, so kind 2 can only come from the
 * three-argument form.
 */
package location;

import app.util2.CommonUtils;

public final class LatLng2 {
    public double latitude;
    public double longitude;
    public int kind;

    public LatLng2(double latitude, double longitude, int kind) {
        this.kind = kind;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLng2(int kind) {
        // Every kind except 1 falls back to kind 0 at (0, 0)
        this.kind = kind != 1 ? 0 : kind;
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        // Only kind 2 prints its coordinates, labelled lat and lon; every other kind uses Object's
        // default identity string.
        if (kind != 2) {
            return super.toString();
        }
        double lat = this.latitude;
        double lon = this.longitude;
        return CommonUtils.buildDoubleText("lat:", lat, ",lon:").append(lon).toString();
    }
}
