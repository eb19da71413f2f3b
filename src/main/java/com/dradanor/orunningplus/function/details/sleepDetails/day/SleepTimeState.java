/*
 * Immutable value holding an hour, a minute and a nap time string, with equality and hashing based
 * on all three fields.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.day;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hour, minute and nap time text of a sleep entry.
 */
public final class SleepTimeState {
    public final int hour;
    public final int minute;
    public final String napsTime;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepTimeState)) {
            return false;
        }
        SleepTimeState sleepTimeState = (SleepTimeState) obj;
        // The two ints are compared directly, and napsTime is compared with Intrinsics.areEqual,
        // which falls back to String.equals.
        return this.hour == sleepTimeState.hour && this.minute == sleepTimeState.minute && Intrinsics.areEqual(this.napsTime, sleepTimeState.napsTime);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination: hour 7 and minute 30 give (7*31+30)*31 =
        // 7657, and napsTime's hash is added to that.
        return (((Integer.hashCode(this.hour) * 31) + Integer.hashCode(this.minute)) * 31) + this.napsTime.hashCode();
    }

    @Override
    public final String toString() {
        return "PreSleepState(hour=" + this.hour + ", min=" + this.minute + ", napsTime=" + this.napsTime + ")";
    }

    /**
     * The arguments are stored in the order hour, minute, napsTime with no range checks, so a
     * minute of 75 would be kept as it is.
     */
    public SleepTimeState(int i, int i2, String str) {
        this.hour = i;
        this.minute = i2;
        this.napsTime = str;
    }
}
