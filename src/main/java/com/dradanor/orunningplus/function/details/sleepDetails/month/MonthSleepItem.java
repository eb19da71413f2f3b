/*
 * Immutable value pairing a name with an integer progress and day, compared and hashed on all
 * three fields.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.month;

import kotlin.jvm.internal.Intrinsics;

/**
 * Name, progress and day of a monthly sleep entry.
 */
public final class MonthSleepItem {
    public final String name;
    public final int progress;
    public final int day;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthSleepItem)) {
            return false;
        }
        MonthSleepItem monthSleepItem = (MonthSleepItem) obj;
        return Intrinsics.areEqual(this.name, monthSleepItem.name) && this.progress == monthSleepItem.progress && this.day == monthSleepItem.day;
    }

    @Override
    public final int hashCode() {
        // With name hash h, progress 50 and day 3 the result is (h*31+50)*31+3, that is 961h+1553,
        // so swapping progress and day changes the hash.
        return (((this.name.hashCode() * 31) + Integer.hashCode(this.progress)) * 31) + Integer.hashCode(this.day);
    }

    @Override
    public final String toString() {
        return "PreSleepState(name=" + this.name + ", progress=" + this.progress + ", day=" + this.day + ")";
    }

    /**
     * Stores name, progress and day in argument order without checking any range.
     */
    public MonthSleepItem(String str, int i, int i2) {
        this.name = str;
        this.progress = i;
        this.day = i2;
    }
}
