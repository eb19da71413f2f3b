// Stand-in for the Google Maps SDK's StreetViewPanoramaLocation (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StreetViewPanoramaLocation implements Parcelable {
    private final StreetViewPanoramaLink[] links;
    private final LatLng position;
    private final String panoId;

    public StreetViewPanoramaLocation(StreetViewPanoramaLink[] links, LatLng position, String panoId) {
        this.links = links;
        this.position = position;
        this.panoId = panoId;
    }

    public StreetViewPanoramaLink[] getLinks() {
        return links;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getPanoId() {
        return panoId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedArray(links, flags);
        out.writeValue(position);
        out.writeValue(panoId);
    }

    public static final Parcelable.Creator<StreetViewPanoramaLocation> CREATOR = new Parcelable.Creator<StreetViewPanoramaLocation>() {
        @Override
        public StreetViewPanoramaLocation createFromParcel(Parcel in) {
            ClassLoader loader = StreetViewPanoramaLocation.class.getClassLoader();
            return new StreetViewPanoramaLocation(
                    in.createTypedArray(StreetViewPanoramaLink.CREATOR),
                    (LatLng) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public StreetViewPanoramaLocation[] newArray(int size) {
            return new StreetViewPanoramaLocation[size];
        }
    };
}
