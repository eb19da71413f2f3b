// Shared core of the Google Maps and Huawei Map Kit stand-ins' LatLngBounds and its Builder.
package standin.maps;

import android.os.Parcel;

public abstract class BoundsCore<L extends GeoPoint, B> {
    public final L southwest;
    public final L northeast;

    protected BoundsCore(L southwest, L northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    protected abstract L point(double latitude, double longitude);

    protected abstract Extent<L, B, ?> extent();

    public L getCenter() {
        return point((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2);
    }

    public boolean contains(L point) {
        return point.latitude >= southwest.latitude && point.latitude <= northeast.latitude
                && point.longitude >= southwest.longitude && point.longitude <= northeast.longitude;
    }

    public B including(L point) {
        return extent().include(southwest).include(northeast).include(point).build();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        southwest.writeToParcel(out, flags);
        northeast.writeToParcel(out, flags);
    }

    /** The builder: the smallest box holding every included point; S is the vendor's Builder. */
    public abstract static class Extent<L extends GeoPoint, B, S extends Extent<L, B, S>> {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.POSITIVE_INFINITY;
        private double east = Double.NEGATIVE_INFINITY;

        protected abstract B bounds(double south, double west, double north, double east);

        @SuppressWarnings("unchecked")
        public S include(L point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            west = Math.min(west, point.longitude);
            east = Math.max(east, point.longitude);
            return (S) this;
        }

        public B build() {
            if (Double.isInfinite(south)) {
                throw new IllegalStateException("no included points");
            }
            return bounds(south, west, north, east);
        }
    }
}
