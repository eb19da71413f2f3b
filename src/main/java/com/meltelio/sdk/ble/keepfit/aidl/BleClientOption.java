/*
 * Bundles a user profile, a device profile and two raw lists of alarm and weather entries into one
 * Parcelable, written and read back in the order user, device, alarms, weather.
 */
package com.meltelio.sdk.ble.keepfit.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.IndexedParcelCreator;

import java.util.ArrayList;

public class BleClientOption implements Parcelable {
    public final UserProfile userProfile;
    public final DeviceProfile deviceProfile;
    public final ArrayList alarmInfos;
    public ArrayList weatherInfos;

    /**
     * Leaves both lists null; writeList records a null list and readArrayList restores it as null,
     * so a parcelled copy keeps them null.
     */
    public BleClientOption(UserProfile userProfile, DeviceProfile deviceProfile) {
        this.userProfile = userProfile;
        this.deviceProfile = deviceProfile;
        this.alarmInfos = null;
    }

    public BleClientOption(Parcel in) {
        this.userProfile = in.readParcelable(UserProfile.class.getClassLoader());
        this.deviceProfile = in.readParcelable(DeviceProfile.class.getClassLoader());
        // The lists are raw, so element types are not checked; the class loaders are only used to
        // load the classes of the stored elements.
        this.alarmInfos = in.readArrayList(AlarmInfoItem.class.getClassLoader());
        this.weatherInfos = in.readArrayList(Weather.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.userProfile, flags);
        dest.writeParcelable(this.deviceProfile, flags);
        dest.writeList(this.alarmInfos);
        dest.writeList(this.weatherInfos);
    }

    public static final Creator<BleClientOption> CREATOR = new IndexedParcelCreator(24);
}
