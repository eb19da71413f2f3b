// Stand-in for Firebase Performance's Counter (com.google.firebase.perf, not served): a named count
// that a trace keeps, parcelable as its name and value.
package com.google.firebase.perf.metrics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

public class Counter implements Parcelable {
    private final String name;
    private final AtomicLong count;

    public Counter(String name) {
        this.name = name;
        this.count = new AtomicLong(0);
    }

    /** A counter as its parcel carries it: the name, then the value. */
    public Counter(Parcel in) {
        this.name = in.readString();
        this.count = new AtomicLong(in.readLong());
    }

    public String getName() {
        return name;
    }

    public long getCount() {
        return count.get();
    }

    public void increment(long by) {
        count.addAndGet(by);
    }

    public void setCount(long value) {
        count.set(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeLong(count.get());
    }

    public static final Parcelable.Creator<Counter> CREATOR = new Parcelable.Creator<Counter>() {
        @Override
        public Counter createFromParcel(Parcel in) {
            return new Counter(in);
        }

        @Override
        public Counter[] newArray(int size) {
            return new Counter[size];
        }
    };
}
