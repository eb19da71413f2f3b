// Stand-in for the Google Maps SDK (Play services), which no registry here serves: the options a
// map is created with (map type, the start camera, the zoom controls), as a parcelable.
package com.google.android.gms.maps;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMapOptions extends AbstractSafeParcelable {
    private int mapType = 1;
    private CameraPosition camera;
    private boolean zoomControlsEnabled = true;

    private Float minZoomPreference;
    private Float maxZoomPreference;
    private com.google.android.gms.maps.model.LatLngBounds latLngBoundsForCameraTarget;
    private Integer backgroundColor;
    private String mapId;
    private int mapColorScheme;

    public GoogleMapOptions() {
    }

    /**
     * The options as a map-options parcel carries them (read by the maps parcel creator). The
     * byte flags are tri-state: -1 unset (the default stays), 0 off, 1 on.
     */
    public GoogleMapOptions(byte zOrderOnTop, byte useViewLifecycleInFragment, int mapType, CameraPosition camera,
            byte zoomControlsEnabled, byte compassEnabled, byte scrollGesturesEnabled, byte zoomGesturesEnabled,
            byte tiltGesturesEnabled, byte rotateGesturesEnabled, byte liteMode, byte mapToolbarEnabled, byte ambientEnabled,
            Float minZoomPreference, Float maxZoomPreference, com.google.android.gms.maps.model.LatLngBounds latLngBoundsForCameraTarget,
            byte scrollGesturesEnabledDuringRotateOrZoom, Integer backgroundColor, String mapId, int mapColorScheme) {
        this.mapType = mapType;
        this.camera = camera;
        if (zoomControlsEnabled != -1) {
            this.zoomControlsEnabled = zoomControlsEnabled != 0;
        }
        this.minZoomPreference = minZoomPreference;
        this.maxZoomPreference = maxZoomPreference;
        this.latLngBoundsForCameraTarget = latLngBoundsForCameraTarget;
        this.backgroundColor = backgroundColor;
        this.mapId = mapId;
        this.mapColorScheme = mapColorScheme;
    }

    public Float getMinZoomPreference() {
        return minZoomPreference;
    }

    public Float getMaxZoomPreference() {
        return maxZoomPreference;
    }

    public com.google.android.gms.maps.model.LatLngBounds getLatLngBoundsForCameraTarget() {
        return latLngBoundsForCameraTarget;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public String getMapId() {
        return mapId;
    }

    public int getMapColorScheme() {
        return mapColorScheme;
    }

    public GoogleMapOptions mapType(int mapType) {
        this.mapType = mapType;
        return this;
    }

    public GoogleMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public GoogleMapOptions zoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
        return this;
    }

    public int getMapType() {
        return mapType;
    }

    public CameraPosition getCamera() {
        return camera;
    }

    public boolean getZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mapType);
        dest.writeInt(zoomControlsEnabled ? 1 : 0);
        dest.writeInt(camera == null ? 0 : 1);
        if (camera != null) {
            camera.writeToParcel(dest, flags);
        }
    }

    public static final Creator<GoogleMapOptions> CREATOR = new Creator<GoogleMapOptions>() {
        @Override
        public GoogleMapOptions createFromParcel(Parcel in) {
            GoogleMapOptions options = new GoogleMapOptions();
            options.mapType = in.readInt();
            options.zoomControlsEnabled = in.readInt() != 0;
            if (in.readInt() != 0) {
                options.camera = CameraPosition.CREATOR.createFromParcel(in);
            }
            return options;
        }

        @Override
        public GoogleMapOptions[] newArray(int size) {
            return new GoogleMapOptions[size];
        }
    };
}
