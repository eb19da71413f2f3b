/*
 * Carries a response code and message through a Parcel; the no-arg constructor leaves code 0 and
 * message null, and a null message is written and read back as null.
 */
package com.meltelio.sdk.ble.keepfit.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import ble.remote.SwitchParcelCreator;

public class SmsRspInfoItem implements Parcelable {
  public int code;
  public String message;
  
  public SmsRspInfoItem() {
  }
  
  public SmsRspInfoItem(Parcel in) {
    this.code = in.readInt();
    this.message = in.readString();
  }
  
  public final int describeContents() {
    return 0;
  }
  
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.code);
    dest.writeString(this.message);
  }
  
  public static final Parcelable.Creator<SmsRspInfoItem> CREATOR = new SwitchParcelCreator(2);
}
