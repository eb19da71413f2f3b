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

    public GoogleMapOptions() {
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
