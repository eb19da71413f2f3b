/*
 * Immutable triple of a value, a long time and a TimeUnit, compared and hashed by all three.
 */
package rx.scheduling;

import java.util.Objects;

import java.util.concurrent.TimeUnit;

/**
 * Store a value associated with a time and a unit.
 */
public final class TimedValue {
    public final long time;
    public final TimeUnit unit;
    public final Object value;

    public TimedValue(Object data, long time, TimeUnit unit) {
        this.value = data;
        this.time = time;
        // unit is required; value may be null.
        if (unit == null) {
            throw new NullPointerException("unit is null");
        } else {
            this.unit = unit;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TimedValue)) {
            return false;
        } else {
            TimedValue otObj = (TimedValue)other;
            Object otherData = otObj.value;
            // Values are compared with Objects.equals, so two null values count as equal.
            return Objects.equals(this.value, otherData) && this.time == otObj.time && Objects.equals(this.unit, otObj.unit);
        }
    }

    @Override
    public final int hashCode() {
        Object data = this.value;
        long t = this.time;
        int result = data != null ? this.value.hashCode() : 0;
        // Folds the long time into an int by XOR with itself shifted right by 31; time 5 with a
        // null value gives (0 * 31 + 5) * 31 plus the unit's hash.
        result = result * 31 + (int)(t ^ t >>> 31);
        result = result * 31 + this.unit.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Timed[time=" + this.time + ", unit=" + this.unit + ", value=" + this.value + "]";
    }
}
