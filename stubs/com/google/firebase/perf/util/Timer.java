package com.google.firebase.perf.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Firebase Performance's Timer (the SDK is not served): a start point kept as wall-clock
 * and elapsed-realtime microseconds; c() is the minified name of getDurationMicros(), the microseconds
 * since the start. Parcelable as the pair (wall clock, elapsed).
 */
public class Timer implements Parcelable {
    private long wallClockMicros;
    private long highResTime;

    public Timer() {
        this(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()), elapsedMicros());
    }

    public Timer(long wallClockMicros, long highResTime) {
        this.wallClockMicros = wallClockMicros;
        this.highResTime = highResTime;
    }

    private static long elapsedMicros() {
        return TimeUnit.MILLISECONDS.toMicros(SystemClock.elapsedRealtime());
    }

    public void reset() {
        wallClockMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        highResTime = elapsedMicros();
    }

    public long getMicros() {
        return wallClockMicros;
    }

    public long getDurationMicros() {
        return elapsedMicros() - highResTime;
    }

    public long getDurationMicros(Timer end) {
        return end.highResTime - highResTime;
    }

    public long getCurrentTimestampMicros() {
        return wallClockMicros + getDurationMicros();
    }

    /** getDurationMicros() under its minified name. */
    public long c() {
        return getDurationMicros();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(wallClockMicros);
        out.writeLong(highResTime);
    }

    public static final Creator<Timer> CREATOR = new Creator<Timer>() {
        @Override
        public Timer createFromParcel(Parcel in) {
            return new Timer(in.readLong(), in.readLong());
        }

        @Override
        public Timer[] newArray(int size) {
            return new Timer[size];
        }
    };
}
