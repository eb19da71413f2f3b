/*
 * Holds one coordinate pair as boxed Double fields, so either may be null and then prints as null.
 */
package app.bluetooth.model;

public final class LatLonBean {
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
