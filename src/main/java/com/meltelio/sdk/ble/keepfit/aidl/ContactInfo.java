package com.meltelio.sdk.ble.keepfit.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Parcelable list of the contacts (id, name, phone number) sent to the watch. */
public class ContactInfo implements Parcelable {
    public List<ContactInfoItem> items;

    public ContactInfo() {
        this.items = new ArrayList<>();
    }

    public ContactInfo(List<ContactInfoItem> items) {
        this.items = items != null ? items : new ArrayList<ContactInfoItem>();
    }

    public ContactInfo(Parcel in) {
        this.items = in.createTypedArrayList(ContactInfoItem.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.items);
    }

    public static final Creator<ContactInfo> CREATOR = new Creator<ContactInfo>() {
        @Override
        public ContactInfo createFromParcel(Parcel in) {
            return new ContactInfo(in);
        }

        @Override
        public ContactInfo[] newArray(int size) {
            return new ContactInfo[size];
        }
    };
}
