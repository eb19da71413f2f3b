/*
 * Parcelable.Creator that rebuilds ProgressWheel.WheelSavedState from a Parcel and allocates typed
 * arrays of it during state restore.
 */
package com.pnikosis.materialishprogress;

import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ProgressWheel.WheelSavedState(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ProgressWheel.WheelSavedState[i];
    }
}
