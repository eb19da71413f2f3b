package com.dradanor.orunningplus.function.details.sleepDetails.week;

import kotlin.jvm.internal.Intrinsics;

import com.dradanor.orunningplus.view.linChart.SleepData;

import java.util.ArrayList;
import java.util.List;

public final class WeekSleepDate {
    /**
     * Day is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
     */
    public final float day;
    public final List<Float> data;
    public final long time;
    /** The day's sleep stages (type and duration), for the week page's stacked bars; empty otherwise. */
    public final List<SleepData> dataList;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeekSleepDate)) {
            return false;
        }
        WeekSleepDate weekSleepDate = (WeekSleepDate) obj;
        return Float.compare(this.day, weekSleepDate.day) == 0 && Intrinsics.areEqual(this.data, weekSleepDate.data) && this.time == weekSleepDate.time;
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
     * Keeps the given list itself, so later changes to it change equality and hash.
     */
    public WeekSleepDate(float f, ArrayList<Float> list, long j) {
        this.day = f;
        this.data = list;
        this.time = j;
        this.dataList = new ArrayList<>();
    }

    /** A day of the week page from its sleep stages: day index, stages, time of the day's record (0 for none). */
    public WeekSleepDate(int dayIndex, ArrayList<SleepData> stages, long j) {
        this.day = dayIndex;
        this.data = new ArrayList<>();
        this.time = j;
        this.dataList = stages;
    }
}
