/*
 * Holds three fixed int sleep totals, light, deep and sober, as an immutable value that is equal
 * to another only when all three match, with a hash and text form built from the same three
 * fields.
 */
package com.dradanor.orunningplus.manager;

public final class SleepSegmentTotal {

    public final int lightTime;

    public final int deepTime;

    public final int soberTime;

    public SleepSegmentTotal(int lightTime, int deepTime, int soberTime) {
        this.lightTime = lightTime;
        this.deepTime = deepTime;
        this.soberTime = soberTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepSegmentTotal)) {
            return false;
        }
        SleepSegmentTotal other = (SleepSegmentTotal) obj;
        if (this.lightTime != other.lightTime) {
            return false;
        }
        if (this.deepTime != other.deepTime) {
            return false;
        }
        return this.soberTime == other.soberTime;
    }

    /**
     * Uses all three fields, as equals does, so equal objects always give the same hash.
     */
    public final int hashCode() {
        return Integer.hashCode(this.soberTime) + androidx.datastore.preferences.protobuf.a_2.b(this.deepTime, Integer.hashCode(this.lightTime) * 31, 31);
    }

    public final String toString() {
        // The label printed here is SleepSegmentTotle, spelled as shown, followed by each field
        // name and value.
        StringBuilder sbR = new StringBuilder("SleepSegmentTotle(lightTime=").append(this.lightTime).append(", deepTime=");
        sbR.append(this.deepTime);
        sbR.append(", soberTime=");
        return sbR.append(this.soberTime).append(")").toString();
    }
}
