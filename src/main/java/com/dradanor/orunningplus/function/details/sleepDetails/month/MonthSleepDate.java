package com.dradanor.orunningplus.function.details.sleepDetails.month;

import com.dradanor.orunningplus.view.linChart.SleepData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MonthSleepDate {
    /**
     * Day is a float and is compared with Float.compare, so NaN equals NaN and 0.0 differs from
     * -0.0.
     */
    public final float day;
    /** The sleep stages of the day in order, each with its type and length. */
    public final List<SleepData> data;
    public final long time;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthSleepDate)) {
            return false;
        }
        MonthSleepDate monthSleepDate = (MonthSleepDate) obj;
        return Float.compare(this.day, monthSleepDate.day) == 0 && Intrinsics.areEqual(this.data, monthSleepDate.data) && this.time == monthSleepDate.time;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on data directly, so a null list throws here.
        return (((Float.hashCode(this.day) * 31) + this.data.hashCode()) * 31) + Long.hashCode(this.time);
    }

    @Override
    public final String toString() {
        return "sleepDate(day=" + this.day + ", data=" + this.data + ", time=" + this.time + ")";
    }

    /**
     * Keeps the given list itself, so later changes to it show through data and change equality
     * and hash.
     */
    public MonthSleepDate(float f, ArrayList<SleepData> list, long j) {
        this.day = f;
        this.data = list;
        this.time = j;
    }

    /** The same with the zero-based day of the month as an int, as the month listener builds it. */
    public MonthSleepDate(int day, ArrayList<SleepData> list, long j) {
        this((float) day, list, j);
    }
}
