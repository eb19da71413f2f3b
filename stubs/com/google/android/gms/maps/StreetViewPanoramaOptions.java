// Stand-in for the Google Maps SDK's StreetViewPanoramaOptions (byte flags: -1 unset, 0 off, 1 on) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;

public final class StreetViewPanoramaOptions implements Parcelable {
    private final StreetViewPanoramaCamera panoramaCamera;
    private final String panoramaId;
    private final LatLng position;
    private final Integer radius;
    private final byte userNavigationEnabled;
    private final byte zoomGesturesEnabled;
    private final byte panningGesturesEnabled;
    private final byte streetNamesEnabled;
    private final byte useViewLifecycleInFragment;
    private final StreetViewSource source;

    public StreetViewPanoramaOptions(StreetViewPanoramaCamera panoramaCamera, String panoramaId, LatLng position, Integer radius, byte userNavigationEnabled, byte zoomGesturesEnabled, byte panningGesturesEnabled, byte streetNamesEnabled, byte useViewLifecycleInFragment, StreetViewSource source) {
        this.panoramaCamera = panoramaCamera;
        this.panoramaId = panoramaId;
        this.position = position;
        this.radius = radius;
        this.userNavigationEnabled = userNavigationEnabled;
        this.zoomGesturesEnabled = zoomGesturesEnabled;
        this.panningGesturesEnabled = panningGesturesEnabled;
        this.streetNamesEnabled = streetNamesEnabled;
        this.useViewLifecycleInFragment = useViewLifecycleInFragment;
        this.source = source;
    }

    public StreetViewPanoramaCamera getPanoramaCamera() {
        return panoramaCamera;
    }

    public String getPanoramaId() {
        return panoramaId;
    }

    public LatLng getPosition() {
        return position;
    }

    public Integer getRadius() {
        return radius;
    }

    public byte getUserNavigationEnabled() {
        return userNavigationEnabled;
    }

    public byte getZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public byte getPanningGesturesEnabled() {
        return panningGesturesEnabled;
    }

    public byte getStreetNamesEnabled() {
        return streetNamesEnabled;
    }

    public byte getUseViewLifecycleInFragment() {
        return useViewLifecycleInFragment;
    }

    public StreetViewSource getSource() {
        return source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(panoramaCamera);
        out.writeValue(panoramaId);
        out.writeValue(position);
        out.writeValue(radius);
        out.writeValue(userNavigationEnabled);
        out.writeValue(zoomGesturesEnabled);
        out.writeValue(panningGesturesEnabled);
        out.writeValue(streetNamesEnabled);
        out.writeValue(useViewLifecycleInFragment);
        out.writeValue(source);
    }

    public static final Parcelable.Creator<StreetViewPanoramaOptions> CREATOR = new Parcelable.Creator<StreetViewPanoramaOptions>() {
        @Override
        public StreetViewPanoramaOptions createFromParcel(Parcel in) {
            ClassLoader loader = StreetViewPanoramaOptions.class.getClassLoader();
            return new StreetViewPanoramaOptions(
                    (StreetViewPanoramaCamera) in.readValue(loader),
                    (String) in.readValue(loader),
                    (LatLng) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (Byte) in.readValue(loader),
                    (Byte) in.readValue(loader),
                    (Byte) in.readValue(loader),
                    (Byte) in.readValue(loader),
                    (Byte) in.readValue(loader),
                    (StreetViewSource) in.readValue(loader));
        }

        @Override
        public StreetViewPanoramaOptions[] newArray(int size) {
            return new StreetViewPanoramaOptions[size];
        }
    };
}
