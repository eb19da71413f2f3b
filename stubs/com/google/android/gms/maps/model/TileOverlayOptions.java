// Stand-in for the Google Maps SDK's TileOverlayOptions (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class TileOverlayOptions implements Parcelable {
    private final IBinder tileProvider;
    private final boolean visible;
    private final float zIndex;
    private final boolean fadeIn;
    private final float transparency;

    public TileOverlayOptions(IBinder tileProvider, boolean visible, float zIndex, boolean fadeIn, float transparency) {
        this.tileProvider = tileProvider;
        this.visible = visible;
        this.zIndex = zIndex;
        this.fadeIn = fadeIn;
        this.transparency = transparency;
    }

    public IBinder getTileProvider() {
        return tileProvider;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isFadeIn() {
        return fadeIn;
    }

    public float getTransparency() {
        return transparency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(tileProvider);
        out.writeValue(visible);
        out.writeValue(zIndex);
        out.writeValue(fadeIn);
        out.writeValue(transparency);
    }

    public static final Parcelable.Creator<TileOverlayOptions> CREATOR = new Parcelable.Creator<TileOverlayOptions>() {
        @Override
        public TileOverlayOptions createFromParcel(Parcel in) {
            ClassLoader loader = TileOverlayOptions.class.getClassLoader();
            return new TileOverlayOptions(
                    (IBinder) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Float) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Float) in.readValue(loader));
        }

        @Override
        public TileOverlayOptions[] newArray(int size) {
            return new TileOverlayOptions[size];
        }
    };
}
