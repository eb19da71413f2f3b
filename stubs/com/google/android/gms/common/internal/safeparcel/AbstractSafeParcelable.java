// Stand-in for Play services' SafeParcelable base (not served): a Parcelable with no special
// contents; each subclass writes its own fields.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
