package com.meltelio.sdk.ble.keepfit.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One normal alarm of the keepfit watch, under the field names the service's binder reads:
 * b is the alarm id; c to l the ten setting bytes of the alarm packet, in the order the packet
 * takes them (c, d, e, l, f, g, h, i, j, k); m whether the alarm is on.
 */
public class AlarmInfoItem implements Parcelable {
    public long b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public boolean m;
    /** The alarm's text (sent to the watch after the alarm, in 18-byte pieces). */
    public String n = "";

    public AlarmInfoItem() {
    }

    public AlarmInfoItem(Parcel in) {
        this.b = in.readLong();
        this.c = in.readInt();
        this.d = in.readInt();
        this.e = in.readInt();
        this.f = in.readInt();
        this.g = in.readInt();
        this.h = in.readInt();
        this.i = in.readInt();
        this.j = in.readInt();
        this.k = in.readInt();
        this.l = in.readInt();
        this.m = in.readByte() != 0;
        String text = in.readString();
        this.n = text != null ? text : "";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.b);
        dest.writeInt(this.c);
        dest.writeInt(this.d);
        dest.writeInt(this.e);
        dest.writeInt(this.f);
        dest.writeInt(this.g);
        dest.writeInt(this.h);
        dest.writeInt(this.i);
        dest.writeInt(this.j);
        dest.writeInt(this.k);
        dest.writeInt(this.l);
        dest.writeByte(this.m ? (byte) 1 : (byte) 0);
        dest.writeString(this.n);
    }

    public static final Creator<AlarmInfoItem> CREATOR = new Creator<AlarmInfoItem>() {
        @Override
        public AlarmInfoItem createFromParcel(Parcel in) {
            return new AlarmInfoItem(in);
        }

        @Override
        public AlarmInfoItem[] newArray(int size) {
            return new AlarmInfoItem[size];
        }
    };
}
