// Stand-in for the Huawei map SDK's internal point type (absent vendor SDK; minified name): a
// latitude and longitude in degrees.
package com.huawei.hms.maps;

public final class bda {
    public final double latitude;
    public final double longitude;

    public bda(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof bda)) {
            return false;
        }
        bda other = (bda) o;
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
