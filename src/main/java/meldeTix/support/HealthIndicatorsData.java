/*
 * Immutable value holder pairing an icon id with a value string and a unit string, giving
 * field-by-field equality, a matching hash and a debug string.
 */
package meldeTix.support;

import app.device.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class HealthIndicatorsData {
    public final int icon;
    public final String unit;
    public final String value;

    /**
     * Arguments run icon, value, unit, while the fields are declared icon, unit, value, so callers
     * must follow this order.
     */
    public HealthIndicatorsData(int i, String str, String str2) {
        this.icon = i;
        this.value = str;
        this.unit = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthIndicatorsData)) {
            return false;
        }

        HealthIndicatorsData healthIndicatorsData = (HealthIndicatorsData) obj;
        if (this.icon != healthIndicatorsData.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, healthIndicatorsData.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, healthIndicatorsData.unit)) {
            return false;
        }
        return true;
    }

    /**
     * Null strings hash as 0, so null fields never throw here; icon 1 with both strings null gives
     * (1·31 + 0)·31 + 0 = 961.
     */
    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.icon) * 31;
        String str = this.value;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.unit;
        int i = 0;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return iHashCode2 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HealthIndicatorsData(icon=");
        sb.append(this.icon);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", unit=");

        // The unit and the closing parenthesis are handed to Helpers.appendTwo, whose return value
        // is the final string.
        return Helpers.appendTwo(sb, this.unit, ")");
    }
}
