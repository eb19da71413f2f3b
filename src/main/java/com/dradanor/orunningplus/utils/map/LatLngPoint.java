/*
 * Immutable coordinate pair compared by value.
 */
package com.dradanor.orunningplus.utils.map;

public final class LatLngPoint {
    public final double latitude;
    public final double longitude;

    public LatLngPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LatLngPoint)) {
            return false;
        }
        LatLngPoint latLng = (LatLngPoint) other;
        // Double.compare makes NaN equal NaN and 0.0 differ from -0.0, matching Double.hashCode so
        // equal points always hash alike.
        return Double.compare(this.latitude, latLng.latitude) == 0 && Double.compare(this.longitude, latLng.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        // Latitude is weighted by 31 so swapped coordinates usually hash differently.
        return (Double.hashCode(this.latitude) * 31) + Double.hashCode(this.longitude);
    }

    @Override
    public final String toString() {
        return "LatLngPoint(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
