package ble.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelio.sdk.ble.keepfit.aidl.ECardInfoItem;
import com.meltelio.sdk.ble.keepfit.aidl.SmsRspInfoItem;

/** One Parcelable.Creator for the keepfit SDK's items, chosen by the index each CREATOR passes. */
@SuppressWarnings("unchecked")
public final class SwitchParcelCreator<T> implements Parcelable.Creator<T> {
    private final int index;

    public SwitchParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public T createFromParcel(Parcel in) {
        switch (index) {
            case 0:
                return (T) new ECardInfoItem(in);
            case 2:
                return (T) new SmsRspInfoItem(in);
            default:
                throw new IllegalStateException("no parcelable for index " + index);
        }
    }

    @Override
    public T[] newArray(int size) {
        switch (index) {
            case 0:
                return (T[]) new ECardInfoItem[size];
            case 2:
                return (T[]) new SmsRspInfoItem[size];
            default:
                throw new IllegalStateException("no parcelable for index " + index);
        }
    }
}
