/*
 * Immutable value holder for one health indicator entry: an icon id plus value, title, unit and
 * appraise strings, with value equality, hashing and a readable dump built from all five fields.
 * Any of the four strings may be null, and equals and hashCode both accept null as an ordinary
 * value.
 */
package meldeTix.support;

import app.device.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class HealthIndicatorsAllData {
    public final int icon;
    public final String title;
    public final String unit;
    public final String value;
    public final String appraise;

    /**
     * Arguments come in the order icon, value, title, unit, appraise, which differs from the field
     * declaration order, so positional callers must follow this signature rather than the field
     * list.
     */
    public HealthIndicatorsAllData(int i, String str, String str2, String str3, String str4) {
        this.icon = i;
        this.value = str;
        this.title = str2;
        this.unit = str3;
        this.appraise = str4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthIndicatorsAllData)) {
            return false;
        }

        HealthIndicatorsAllData healthIndicatorsAllData = (HealthIndicatorsAllData) obj;
        if (this.icon != healthIndicatorsAllData.icon) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null strings count as equal and a null against
        // a non-null string is unequal.
        if (!Intrinsics.areEqual(this.value, healthIndicatorsAllData.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, healthIndicatorsAllData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, healthIndicatorsAllData.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appraise, healthIndicatorsAllData.appraise)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same field order as equals in a 31-multiplier chain, with null strings contributing
     * 0, so equal objects hash alike; icon 1 with all strings null gives 1·31⁴ = 923521.
     */
    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.icon) * 31;
        String str = this.value;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.title;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.unit;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.appraise;
        int i = 0;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return iHashCode4 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HealthIndicatorsAllData(icon=");
        sb.append(this.icon);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", appraise=");

        return Helpers.appendTwo(sb, this.appraise, ")");
    }
}
