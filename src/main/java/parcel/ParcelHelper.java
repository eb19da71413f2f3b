package parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** AIDL's typed-object reading: a presence flag (non-zero int), then the object's fields. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
