/*
 * Holds a latitude and longitude as boxed Double values; toString renders each one, null included.
 */
package app.bluetooth.model;

public final class LatLonPoint {
    public Double Lat;
    public Double Lon;

    @Override
    public String toString() {
        return "trackListBean{" +
                "Lat=" + Lat +
                ", Lon=" + Lon +
                '}';
    }
}
