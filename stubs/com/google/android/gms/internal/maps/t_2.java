// Stand-in for Play services maps' parcel helper (not served): writes an interface into a request
// parcel as its binder (a null interface as a null binder).
package com.google.android.gms.internal.maps;

import android.os.IInterface;
import android.os.Parcel;

public final class t_2 {
    private t_2() {
    }

    public static void d(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
