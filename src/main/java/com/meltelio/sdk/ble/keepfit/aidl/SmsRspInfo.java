package com.meltelio.sdk.ble.keepfit.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Parcelable list of the quick SMS replies (code, text) sent to the watch. */
public class SmsRspInfo implements Parcelable {
    public List<SmsRspInfoItem> items;

    public SmsRspInfo() {
        this.items = new ArrayList<>();
    }

    public SmsRspInfo(List<SmsRspInfoItem> items) {
        this.items = items != null ? items : new ArrayList<SmsRspInfoItem>();
    }

    public SmsRspInfo(Parcel in) {
        this.items = in.createTypedArrayList(SmsRspInfoItem.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.items);
    }

    public static final Creator<SmsRspInfo> CREATOR = new Creator<SmsRspInfo>() {
        @Override
        public SmsRspInfo createFromParcel(Parcel in) {
            return new SmsRspInfo(in);
        }

        @Override
        public SmsRspInfo[] newArray(int size) {
            return new SmsRspInfo[size];
        }
    };
}
