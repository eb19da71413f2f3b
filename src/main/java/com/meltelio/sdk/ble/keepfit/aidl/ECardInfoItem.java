/*
 * Carries a card's type, number and name through a Parcel, reading them back in the same order
 * type, number, name that writeToParcel uses.
 */
package com.meltelio.sdk.ble.keepfit.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import ble.remote.SwitchParcelCreator;

public class ECardInfoItem implements Parcelable {
    public int cardType;
    public String cardNumber;
    public String cardName;

    /**
     * Leaves cardType 0 and both strings null; null strings survive a Parcel round trip as null.
     */
    public ECardInfoItem() {
    }

    public ECardInfoItem(Parcel in) {
        this.cardType = in.readInt();
        this.cardNumber = in.readString();
        this.cardName = in.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cardType);
        dest.writeString(this.cardNumber);
        dest.writeString(this.cardName);
    }

    public static final Creator<ECardInfoItem> CREATOR = new SwitchParcelCreator(0);
}
