/*
 * Immutable row model for a today overview entry: an icon id with a flag, a hoist string and its
 * background int, a value with its unit, and goal label, value and unit strings. equals, hashCode
 * and toString all walk the fields in constructor order, and all six strings may be null.
 */
package meldeTix.support;

import androidx.datastore.preferences.protobuf.a_2;

import app.device.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class TodayOverviewData {
    public final int icon;
    public final String goalValue;
    public final int hoistBg;
    public final boolean iconHoist;
    public final String unit;
    public final String value;
    public final String goal;
    public final String goalUnit;
    public final String hoist;

    /**
     * Nine positional arguments, three of them int or boolean. The order here (icon, iconHoist,
     * hoist, hoistBg, value, unit, goal, goalValue, goalUnit) is not the field declaration order,
     * so a swapped pair of strings compiles silently.
     */
    public TodayOverviewData(int i, boolean z, String str, int i2, String str2, String str3, String str4, String str5, String str6) {
        this.icon = i;
        this.iconHoist = z;
        this.hoist = str;
        this.hoistBg = i2;
        this.value = str2;
        this.unit = str3;
        this.goal = str4;
        this.goalValue = str5;
        this.goalUnit = str6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodayOverviewData)) {
            return false;
        }

        TodayOverviewData todayOverviewData = (TodayOverviewData) obj;
        // Primitive fields are compared with != and strings with the null-safe
        // Intrinsics.areEqual, and the first mismatch returns false.
        if (this.icon != todayOverviewData.icon) {
            return false;
        }
        if (this.iconHoist != todayOverviewData.iconHoist) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hoist, todayOverviewData.hoist)) {
            return false;
        }
        if (this.hoistBg != todayOverviewData.hoistBg) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, todayOverviewData.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, todayOverviewData.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goal, todayOverviewData.goal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalValue, todayOverviewData.goalValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalUnit, todayOverviewData.goalUnit)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.icon) * 31;
        boolean z = this.iconHoist;
        // The flag contributes 1 or 0 to the chain.
        int i = z ? 1 : 0;
        int iHashCode2 = (iHashCode + i) * 31;
        String str = this.hoist;
        // hoistBg and the running total go through a_2.b with 31, and the chain continues from its
        // result. This step must keep the same field set as equals so that equal objects keep
        // equal hashes.
        int iB = a_2.b(this.hoistBg, (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.value;
        int iHashCode3 = (iB + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.unit;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.goal;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.goalValue;
        int iHashCode6 = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.goalUnit;
        // A null goalUnit adds 0, like every other null string in the chain, and int overflow
        // simply wraps.
        int i2 = 0;
        if (str6 != null) {
            i2 = str6.hashCode();
        }
        return iHashCode6 + i2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TodayOverviewData(icon=");
        sb.append(this.icon);
        sb.append(", iconHoist=");
        sb.append(this.iconHoist);
        sb.append(", hoist=");
        sb.append(this.hoist);
        sb.append(", hoistBg=");
        sb.append(this.hoistBg);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", goal=");
        sb.append(this.goal);
        sb.append(", goalValue=");
        sb.append(this.goalValue);
        sb.append(", goalUnit=");

        // goalUnit and the closing parenthesis go to Helpers.appendTwo, whose result is returned.
        return Helpers.appendTwo(sb, this.goalUnit, ")");
    }
}
