package ub;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Play services' SafeParcelReader under the name the maps, measurement and messaging parcel
 * creator (parcel.dispatch.TypedParcelableCreator) uses; readHeader reads the object header and
 * returns the end of the object's fields.
 */
public final class StatusBarHelper extends SafeParcelReader {
    private StatusBarHelper() {
    }

    public static int readHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }
}
