// Stand-in for Firebase Performance's Trace (com.google.firebase.perf, not served): a named span of
// work with its start and end times, its counters and attributes; nothing is sent anywhere.
// Parcelable as its name, times, counters and attributes; a data-only trace (read from a parcel to
// be reported) is not started or stopped again.
package com.google.firebase.perf.metrics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Trace implements Parcelable {
    private final String name;
    private final boolean dataOnly;
    private final Map<String, Counter> counters = new LinkedHashMap<>();
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private Timer startTime;
    private Timer endTime;

    public Trace(String name) {
        this.name = name;
        this.dataOnly = false;
    }

    /** A trace as its parcel carries it: name, start, end, counters, attributes. */
    public Trace(Parcel in, boolean dataOnly) {
        this.dataOnly = dataOnly;
        this.name = in.readString();
        this.startTime = in.readParcelable(Timer.class.getClassLoader());
        this.endTime = in.readParcelable(Timer.class.getClassLoader());
        List<Counter> list = new ArrayList<>();
        in.readTypedList(list, Counter.CREATOR);
        for (Counter counter : list) {
            counters.put(counter.getName(), counter);
        }
        Bundle bundle = in.readBundle(Trace.class.getClassLoader());
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                attributes.put(key, bundle.getString(key));
            }
        }
    }

    public String getName() {
        return name;
    }

    public boolean isDataOnly() {
        return dataOnly;
    }

    public void start() {
        if (!dataOnly && startTime == null) {
            startTime = new Timer();
        }
    }

    public void stop() {
        if (!dataOnly && startTime != null && endTime == null) {
            endTime = new Timer();
        }
    }

    public void incrementMetric(String metricName, long by) {
        Counter counter = counters.get(metricName);
        if (counter == null) {
            counter = new Counter(metricName);
            counters.put(metricName, counter);
        }
        counter.increment(by);
    }

    public long getLongMetric(String metricName) {
        Counter counter = counters.get(metricName);
        return counter == null ? 0L : counter.getCount();
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public String getAttribute(String attribute) {
        return attributes.get(attribute);
    }

    public Map<String, String> getAttributes() {
        return new LinkedHashMap<>(attributes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeParcelable(startTime, 0);
        out.writeParcelable(endTime, 0);
        out.writeTypedList(new ArrayList<>(counters.values()));
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        out.writeBundle(bundle);
    }

    public static final Parcelable.Creator<Trace> CREATOR = new Parcelable.Creator<Trace>() {
        @Override
        public Trace createFromParcel(Parcel in) {
            return new Trace(in, false);
        }

        @Override
        public Trace[] newArray(int size) {
            return new Trace[size];
        }
    };
}
