/*
 * Immutable value pairing a day label with a list of icon resource ids; two items are equal when
 * both the label and the list are equal.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.week;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Day label and icon resource ids of a weekly sleep entry.
 */
public final class WeekSleepItem {
    public final String day;
    public final List<Integer> iconResIds;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeekSleepItem)) {
            return false;
        }
        WeekSleepItem weekSleepItem = (WeekSleepItem) obj;
        // The list is compared with its own equals, which for standard lists means the same ids in
        // the same order.
        return Intrinsics.areEqual(this.day, weekSleepItem.day) && Intrinsics.areEqual(this.iconResIds, weekSleepItem.iconResIds);
    }

    @Override
    public final int hashCode() {
        // Computed as day hash * 31 + list hash; a standard list hash depends on element order, so
        // the same icons in another order usually hash differently.
        return (this.day.hashCode() * 31) + this.iconResIds.hashCode();
    }

    @Override
    public final String toString() {
        return "PreSleepState(day=" + this.day + ", iconResIds=" + this.iconResIds + ")";
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show up in this item
     * and change its hash.
     */
    public WeekSleepItem(String str, List<Integer> list) {
        this.day = str;
        this.iconResIds = list;
    }
}
