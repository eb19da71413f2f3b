// Stand-in for Google Analytics measurement's event parameters parcel (zzba; not served): the
// parameters of an event in a bundle.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzba extends AbstractSafeParcelable {
    public final Bundle bundle;

    public zzba(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<zzba> CREATOR = new Parcelable.Creator<zzba>() {
        @Override
        public zzba createFromParcel(Parcel source) {
            return new zzba(source.readBundle(zzba.class.getClassLoader()));
        }

        @Override
        public zzba[] newArray(int size) {
            return new zzba[size];
        }
    };
}
