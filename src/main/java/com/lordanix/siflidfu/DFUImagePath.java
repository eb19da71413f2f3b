/*
 * Carries an image reference made of a path string, a Uri and an int index across Android Parcel
 * boundaries, one value after another.
 */
package com.lordanix.siflidfu;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.IndexedParcelCreator;

public class DFUImagePath implements Parcelable {
    public final Uri uri;
    public final String path;
    public final int index;

    /**
     * Reads path, then uri, then index, the same order writeToParcel writes them; reordering
     * either side shifts every later value into the wrong field.
     */
    public DFUImagePath(Parcel in) {
        this.path = in.readString();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.index = in.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeParcelable(this.uri, flags);
        dest.writeInt(this.index);
    }

    public static final Creator<DFUImagePath> CREATOR = new IndexedParcelCreator(21);
}
