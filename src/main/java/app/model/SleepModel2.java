/*
 * Value record of one sleep segment: the date as year, month and day, a start and end time of day,
 * an int sleep quality and an int model value. Equality compares all nine ints, hashCode folds
 * them in the same order, and toString prints the quality through CommonUtils.getSleepQualityName
 * instead of as a number.
 */
package app.model;

import app.device.Helpers;
import app.util2.CommonUtils;

import util.ArrayUtils;

/**
 * @param day 日
 * @param endHour 结束时间 小时
 * @param endMinute 结束时间 分钟
 * @param startHour 开始时间 小时
 * @param startMinute 开始时间 分钟
 * @param month 月
 * @param sleepQuality 睡眠质量
 * @param year 年
 */
public final class SleepModel2 {
    public final int day;
    public final int endHour;
    public final int endMinute;
    public final int model;
    public final int month;
    public final int sleepQuality;
    public final int year;
    public final int startHour;
    public final int startMinute;

    /**
     * Parameter order is date, start time, end time, quality, model. All are ints, so a swapped
     * argument still compiles. Besides passing sleepQuality to CommonUtils.checkNotNullArg,
     * nothing validates ranges or that the end follows the start.
     */
    public SleepModel2(int year, int month, int day, int startHour, int startMinute, int endHour, int endMinute, int sleepQuality, int model) {
        CommonUtils.checkNotNullArg(sleepQuality, "sleepQuality");
        this.year = year;
        this.month = month;
        this.day = day;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.sleepQuality = sleepQuality;
        this.model = model;
    }

    /**
     * Getters cover every field except sleepQuality, which callers read through the public field.
     */
    public final int getDay() {
        return this.day;
    }

    public final int getEndHour() {
        return this.endHour;
    }

    public final int getEndMinute() {
        return this.endMinute;
    }

    public final int getModel() {
        return this.model;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getStartHour() {
        return this.startHour;
    }

    public final int getStartMinute() {
        return this.startMinute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepModel2)) {
            return false;
        }
        SleepModel2 sleepModel2 = (SleepModel2) obj;
        // Fields are compared in constructor order and the first mismatch returns false, so the
        // end time and quality are checked only when the date and start time match.
        if (this.year != sleepModel2.year) {
            return false;
        }
        if (this.month != sleepModel2.month) {
            return false;
        }
        if (this.day != sleepModel2.day) {
            return false;
        }
        if (this.startHour != sleepModel2.startHour) {
            return false;
        }
        if (this.startMinute != sleepModel2.startMinute) {
            return false;
        }
        if (this.endHour != sleepModel2.endHour) {
            return false;
        }
        if (this.endMinute != sleepModel2.endMinute) {
            return false;
        }
        if (this.sleepQuality != sleepModel2.sleepQuality) {
            return false;
        }
        return this.model == sleepModel2.model;
    }

    public final int getYear() {
        return this.year;
    }

    @Override
    public final int hashCode() {
        // Year times 31 seeds a nested chain of a_2.b calls over month through endMinute. The
        // quality's value from ArrayUtils.hashOf is added, the sum is multiplied by 31, and model
        // is added last.
        return Integer.hashCode(this.model) + ((ArrayUtils.hashOf(this.sleepQuality) + androidx.datastore.preferences.protobuf.a_2.b(this.endMinute, androidx.datastore.preferences.protobuf.a_2.b(this.endHour, androidx.datastore.preferences.protobuf.a_2.b(this.startMinute, androidx.datastore.preferences.protobuf.a_2.b(this.startHour, androidx.datastore.preferences.protobuf.a_2.b(this.day, androidx.datastore.preferences.protobuf.a_2.b(this.month, Integer.hashCode(this.year) * 31, 31), 31), 31), 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix reads SleepModel(, so log searches should use that text rather than the class
        // name SleepModel2.
        sb.append("SleepModel(year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(", startHour=");
        sb.append(this.startHour);
        sb.append(", startMinute=");
        sb.append(this.startMinute);
        sb.append(", endHour=");
        sb.append(this.endHour);
        sb.append(", endMinute=");
        sb.append(this.endMinute);
        sb.append(", sleepQuality=");
        // The quality is printed as the value CommonUtils.getSleepQualityName returns for it, not
        // as the raw int.
        sb.append(CommonUtils.getSleepQualityName(this.sleepQuality));
        sb.append(", model=");

        return Helpers.appendIntChar(sb, this.model, ')');
    }
}
