// Stand-in for the Google Maps SDK's Tile (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Tile implements Parcelable {
    private final int width;
    private final int height;
    private final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(width);
        out.writeValue(height);
        out.writeValue(data);
    }

    public static final Parcelable.Creator<Tile> CREATOR = new Parcelable.Creator<Tile>() {
        @Override
        public Tile createFromParcel(Parcel in) {
            ClassLoader loader = Tile.class.getClassLoader();
            return new Tile(
                    (Integer) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (byte[]) in.readValue(loader));
        }

        @Override
        public Tile[] newArray(int size) {
            return new Tile[size];
        }
    };
}
