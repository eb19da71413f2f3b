/*
 * Value record of one heart-rate sample keyed by year, month, day, hour and minute, carrying
 * maximum, minimum and average readings. Equality compares all eight ints, hashCode folds them in
 * the same order, and toString prints them for logging.
 */
package app.model;

import app.device.Helpers;

public final class HeartModel {
    public final int day;
    public final int hour;
    public final int minute;
    public final int avgValue;
    public final int maxValue;
    public final int minValue;
    public final int month;
    public final int year;

    /**
     * All eight parameters are ints with no range checks, and the readings follow the time fields
     * as max, min, avg. Swapping two of them still compiles, so callers must keep this order.
     */
    public HeartModel(int year, int month, int day, int hour, int minute, int maxValue, int minValue, int avgValue) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.avgValue = avgValue;
    }

    /**
     * Only the time fields and the average have getters; maxValue and minValue are read through
     * their public fields.
     */
    public final int getAvgValue() {
        return this.avgValue;
    }

    public final int getDay() {
        return this.day;
    }

    public final int getHour() {
        return this.hour;
    }

    public final int getMinute() {
        return this.minute;
    }

    public final int getMonth() {
        return this.month;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeartModel)) {
            return false;
        }
        HeartModel heartModel = (HeartModel) obj;
        if (this.year != heartModel.year) {
            return false;
        }
        if (this.month != heartModel.month) {
            return false;
        }
        if (this.day != heartModel.day) {
            return false;
        }
        if (this.hour != heartModel.hour) {
            return false;
        }
        if (this.minute != heartModel.minute) {
            return false;
        }
        if (this.maxValue != heartModel.maxValue) {
            return false;
        }
        if (this.minValue != heartModel.minValue) {
            return false;
        }
        // Two samples at the same minute with any differing reading are unequal, so a HashSet of
        // these keeps both.
        return this.avgValue == heartModel.avgValue;
    }

    public final int getYear() {
        return this.year;
    }

    @Override
    public final int hashCode() {
        // Year times 31 seeds a nested chain of a_2.b calls, each given the next field from month
        // to minValue and 31; avgValue is added to the outermost result.
        return Integer.hashCode(this.avgValue) + androidx.datastore.preferences.protobuf.a_2.b(this.minValue, androidx.datastore.preferences.protobuf.a_2.b(this.maxValue, androidx.datastore.preferences.protobuf.a_2.b(this.minute, androidx.datastore.preferences.protobuf.a_2.b(this.hour, androidx.datastore.preferences.protobuf.a_2.b(this.day, androidx.datastore.preferences.protobuf.a_2.b(this.month, Integer.hashCode(this.year) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HeartModel(year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", day=");
        sb.append(this.day);
        // The hour label is printed as Hour= with a capital H.
        sb.append(", Hour=");
        sb.append(this.hour);
        sb.append(", minute=");
        sb.append(this.minute);
        sb.append(", maxValue=");
        sb.append(this.maxValue);
        sb.append(", minValue=");
        sb.append(this.minValue);
        sb.append(", avgValue=");
        return Helpers.appendIntChar(sb, this.avgValue, ')');
    }
}
