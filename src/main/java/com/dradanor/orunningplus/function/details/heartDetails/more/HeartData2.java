/*
 * Holds one heart reading as a bpm string and a time string. It gives value equality over both
 * fields, with a hash code and text form to match.
 */
package com.dradanor.orunningplus.function.details.heartDetails.more;

import kotlin.jvm.internal.Intrinsics;

public final class HeartData2 {

    public final String bpm;
    public final String time;
    public HeartData2(String bpm, String time) {
        this.bpm = bpm;
        this.time = time;
    }

    @Override
    public String toString() {
        return new StringBuilder("HeartData(bpm=").append(this.bpm).append(", time=").append(this.time).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced here, so hashing needs them to be non-null, whereas equals
        // compares null fields without throwing. Two readings with the same bpm and time are equal
        // and hash the same.
        int bpmHash = this.bpm.hashCode();
        return this.time.hashCode() + bpmHash * 31;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HeartData2)) {
            return false;
        } else {
            HeartData2 other = (HeartData2) o;
            if (!Intrinsics.areEqual(this.bpm, other.bpm)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.time, other.time);
            }
        }
    }
}
