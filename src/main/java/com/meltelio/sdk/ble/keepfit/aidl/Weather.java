package com.meltelio.sdk.ble.keepfit.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/** One forecast entry sent to the keepfit watch: its time (epoch seconds) and the readings. */
public class Weather implements Parcelable {
    public int time;
    public int minTemperature;
    public int maxTemperature;
    public int weatherType;
    public int humidity;
    public int windLevel;
    public int pressure;
    public int uvIndex;
    public int visibility;
    public int airQuality;

    public Weather() {
    }

    public Weather(Parcel in) {
        this.time = in.readInt();
        this.minTemperature = in.readInt();
        this.maxTemperature = in.readInt();
        this.weatherType = in.readInt();
        this.humidity = in.readInt();
        this.windLevel = in.readInt();
        this.pressure = in.readInt();
        this.uvIndex = in.readInt();
        this.visibility = in.readInt();
        this.airQuality = in.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.time);
        dest.writeInt(this.minTemperature);
        dest.writeInt(this.maxTemperature);
        dest.writeInt(this.weatherType);
        dest.writeInt(this.humidity);
        dest.writeInt(this.windLevel);
        dest.writeInt(this.pressure);
        dest.writeInt(this.uvIndex);
        dest.writeInt(this.visibility);
        dest.writeInt(this.airQuality);
    }

    public static final Creator<Weather> CREATOR = new Creator<Weather>() {
        @Override
        public Weather createFromParcel(Parcel in) {
            return new Weather(in);
        }

        @Override
        public Weather[] newArray(int size) {
            return new Weather[size];
        }
    };
}
