// Shared core of the Google Maps and Huawei Map Kit stand-ins' LatLng (neither SDK is served by a
// registry here): a latitude clamped to +-90 and a longitude wrapped into [-180, 180).
package standin.maps;

import android.os.Parcel;

public abstract class GeoPoint {
    public final double latitude;
    public final double longitude;

    protected GeoPoint(double latitude, double longitude) {
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
        this.longitude = -180.0 <= longitude && longitude < 180.0 ? longitude : ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Double.doubleToLongBits(latitude) == Double.doubleToLongBits(((GeoPoint) other).latitude)
                && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(((GeoPoint) other).longitude);
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(latitude);
        out.writeDouble(longitude);
    }
}
