/*
 * Carries one contact's id, name and phone number through a Parcel; instances are built only from
 * a Parcel here, and the read order id, name, number must match writeToParcel.
 */
package com.meltelio.sdk.ble.keepfit.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.IndexedParcelCreator;

public class ContactInfoItem implements Parcelable {
  public final int contactId;
  public final String name;
  public final String phoneNumber;
  
  public ContactInfoItem(Parcel in) {
    this.contactId = in.readInt();
    this.name = in.readString();
    this.phoneNumber = in.readString();
  }
  
  public final int describeContents() {
    return 0;
  }
  
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.contactId);
    dest.writeString(this.name);
    dest.writeString(this.phoneNumber);
  }
  
  public static final Creator<ContactInfoItem> CREATOR = new IndexedParcelCreator(26);
}
