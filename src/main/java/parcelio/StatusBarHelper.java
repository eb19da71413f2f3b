package parcelio;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Play services' SafeParcelReader under the name the location and maps parcel creator
 * (app.parcel.TypedParcelCreator) uses: readHeader reads the object header and returns the end of
 * the object's fields, skipField skips an unknown field, and the read* names create the objects.
 */
public final class StatusBarHelper extends SafeParcelReader {
    private StatusBarHelper() {
    }

    public static int readHeader(Parcel in) {
        return validateObjectHeader(in);
    }

    public static void skipField(Parcel in, int header) {
        skipUnknownField(in, header);
    }

    public static String readString(Parcel in, int header) {
        return createString(in, header);
    }

    public static IBinder readBinder(Parcel in, int header) {
        return readIBinder(in, header);
    }

    public static Bundle readBundle(Parcel in, int header) {
        return createBundle(in, header);
    }

    public static byte[] readByteArray(Parcel in, int header) {
        return createByteArray(in, header);
    }

    public static float[] readFloatArray(Parcel in, int header) {
        return createFloatArray(in, header);
    }

    public static <T> T readParcelable(Parcel in, int header, Parcelable.Creator<T> creator) {
        return createParcelable(in, header, creator);
    }

    public static <T> ArrayList<T> readTypedList(Parcel in, int header, Parcelable.Creator<T> creator) {
        return createTypedList(in, header, creator);
    }
}
