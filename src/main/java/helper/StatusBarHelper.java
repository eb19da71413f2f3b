package helper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Play services' SafeParcelReader under the name the fitness parcel creator
 * (fitness.parcel.FitnessCreator) uses.
 */
public final class StatusBarHelper extends SafeParcelReader {
    private StatusBarHelper() {
    }

    public static String readString(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return readIBinder(parcel, header);
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return createStringList(parcel, header);
    }

    /** A list whose elements carry their own types (written with writeList). */
    public static ArrayList readList(Parcel parcel, int header) {
        return createArrayList(parcel, header, StatusBarHelper.class.getClassLoader());
    }

    public static void readListInto(Parcel parcel, int header, List list, ClassLoader loader) {
        readList(parcel, header, list, loader);
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createTypedList(parcel, header, creator);
    }
}
