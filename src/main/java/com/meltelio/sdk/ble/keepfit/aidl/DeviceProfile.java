/*
 * Holds device settings as five switches and six ints and round-trips them through a Parcel, where
 * each boolean travels as one byte and each int as four. The no-arg constructor supplies defaults;
 * the Parcel constructor restores a copy.
 */
package com.meltelio.sdk.ble.keepfit.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.IndexedParcelCreator;

public class DeviceProfile implements Parcelable{

    public boolean enableAlarm = false;
    public boolean enableNotify = false;
    public boolean enableSedentary  = false;
    public boolean enableWristRaise = false;
    public boolean enableHeartRate = false;
    public int goalSteps = 0 ;
    public int screenTimeout = 0 ;
    public int brightness = 0 ;
    public int unit = 0 ;
    public int timeFormat = 0 ;
    public int language = 4 ;

    /**
     * Every field is reassigned here, so the initializers above never survive; language ends as 2,
     * not 4, with screenTimeout 22 and brightness 8.
     */
    public DeviceProfile(){
        this.enableAlarm = true;
        this.enableNotify = true;
        this.enableSedentary  = false;
        this.screenTimeout = 22;
        this.brightness = 8 ;
        this.unit = 0 ;
        this.timeFormat = 0 ;
        this.enableWristRaise = false;
        this.enableHeartRate = true;
        this.goalSteps = 0 ;
        this.language = 2 ;
    }

    /**
     * The Parcel order is not the declaration order: screenTimeout, unit, brightness and
     * timeFormat sit between the third and fourth switches, and any change must be made
     * identically in writeToParcel.
     */
    public DeviceProfile(Parcel in) {
        // Any nonzero byte reads as true, matching the 1 and 0 bytes written below.
        this.enableAlarm = in.readByte()!=0;
        this.enableNotify = in.readByte()!=0;
        this.enableSedentary = in.readByte()!=0;
        this.screenTimeout = in.readInt();
        this.unit = in.readInt();
        this.brightness = in.readInt();
        this.timeFormat = in.readInt();
        this.enableWristRaise = in.readByte()!=0;
        this.enableHeartRate = in.readByte()!=0;
        this.goalSteps = in.readInt();
        this.language = in.readInt();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.enableAlarm?(byte) 1:(byte) 0);
        dest.writeByte(this.enableNotify?(byte) 1:(byte) 0);
        dest.writeByte(this.enableSedentary?(byte) 1:(byte) 0);
        dest.writeInt(this.screenTimeout);
        dest.writeInt(this.unit);
        dest.writeInt(this.brightness);
        dest.writeInt(this.timeFormat);
        dest.writeByte(this.enableWristRaise?(byte) 1:(byte) 0);
        dest.writeByte(this.enableHeartRate?(byte) 1:(byte) 0);
        dest.writeInt(goalSteps);
        dest.writeInt(language);
    }

    public static final Creator<DeviceProfile> CREATOR = new IndexedParcelCreator(28);
}
