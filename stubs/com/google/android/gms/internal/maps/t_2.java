// Stand-in for Play services maps' parcel helper (not served): writes an interface into a request
// parcel as its binder (a null interface as a null binder), writes and reads a parcelable behind a
// presence flag (1, then the object; 0 for null). A value that is not Parcelable (the maps
// stand-in's option classes) travels as an in-process object wrapper, which only a map in this
// process can unwrap.
package com.google.android.gms.internal.maps;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import wrapping.ObjectWrapper;

public final class t_2 {
    /** Read by callers before they write a flag, which loads this class; holds no state. */
    public static int a;

    private t_2() {
    }

    public static void d(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Writes value behind a presence flag. */
    public static void c(Parcel parcel, Object value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        if (value instanceof Parcelable) {
            ((Parcelable) value).writeToParcel(parcel, 0);
        } else {
            parcel.writeStrongBinder(new ObjectWrapper(value));
        }
    }

    /** Reads a parcelable written behind a presence flag; null when the flag is 0. */
    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
