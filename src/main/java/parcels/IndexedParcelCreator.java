package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordanix.siflidfu.DFUImagePath;
import com.meltelio.sdk.ble.keepfit.aidl.ContactInfoItem;
import com.meltelio.sdk.ble.keepfit.aidl.DeviceProfile;

/**
 * One Parcelable.Creator for several watch SDK classes, chosen by the index each CREATOR passes.
 * WatchfaceFile (22) and BleClientOption (24) are to be added here once they compile.
 */
@SuppressWarnings("unchecked")
public final class IndexedParcelCreator<T> implements Parcelable.Creator<T> {
    private final int index;

    public IndexedParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public T createFromParcel(Parcel in) {
        switch (index) {
            case 21:
                return (T) new DFUImagePath(in);
            case 26:
                return (T) new ContactInfoItem(in);
            case 28:
                return (T) new DeviceProfile(in);
            default:
                throw new IllegalStateException("no parcelable for index " + index);
        }
    }

    @Override
    public T[] newArray(int size) {
        switch (index) {
            case 21:
                return (T[]) new DFUImagePath[size];
            case 26:
                return (T[]) new ContactInfoItem[size];
            case 28:
                return (T[]) new DeviceProfile[size];
            default:
                throw new IllegalStateException("no parcelable for index " + index);
        }
    }
}
