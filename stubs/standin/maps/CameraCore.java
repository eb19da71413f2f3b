// Shared core of the Google Maps and Huawei Map Kit stand-ins' CameraPosition and its Builder.
package standin.maps;

import android.os.Parcel;

public abstract class CameraCore<L extends GeoPoint> {
    public final L target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    protected CameraCore(L target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", tilt=" + tilt + ", bearing=" + bearing + "}";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        target.writeToParcel(out, flags);
        out.writeFloat(zoom);
        out.writeFloat(tilt);
        out.writeFloat(bearing);
    }

    /** The builder's steps; S is the vendor's Builder, C its CameraPosition. */
    public abstract static class Steps<L extends GeoPoint, C, S extends Steps<L, C, S>> {
        protected L target;
        protected float zoom;
        protected float tilt;
        protected float bearing;

        protected Steps(CameraCore<L> previous) {
            if (previous != null) {
                target = previous.target;
                zoom = previous.zoom;
                tilt = previous.tilt;
                bearing = previous.bearing;
            }
        }

        @SuppressWarnings("unchecked")
        private S self() {
            return (S) this;
        }

        public S target(L target) {
            this.target = target;
            return self();
        }

        public S zoom(float zoom) {
            this.zoom = zoom;
            return self();
        }

        public S tilt(float tilt) {
            this.tilt = tilt;
            return self();
        }

        public S bearing(float bearing) {
            this.bearing = bearing;
            return self();
        }

        public abstract C build();
    }
}
