package com.meltelio.sdk.ble.keepfit.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Parcelable list of the e-cards (card type, number, name) sent to the watch. */
public class ECardInfo implements Parcelable {
    public List<ECardInfoItem> items;

    public ECardInfo() {
        this.items = new ArrayList<>();
    }

    public ECardInfo(List<ECardInfoItem> items) {
        this.items = items != null ? items : new ArrayList<ECardInfoItem>();
    }

    public ECardInfo(Parcel in) {
        this.items = in.createTypedArrayList(ECardInfoItem.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.items);
    }

    public static final Creator<ECardInfo> CREATOR = new Creator<ECardInfo>() {
        @Override
        public ECardInfo createFromParcel(Parcel in) {
            return new ECardInfo(in);
        }

        @Override
        public ECardInfo[] newArray(int size) {
            return new ECardInfo[size];
        }
    };
}
