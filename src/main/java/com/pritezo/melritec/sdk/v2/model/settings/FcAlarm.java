package com.pritezo.melritec.sdk.v2.model.settings;

/**
 * One alarm of an FC watch, in the SDK's (minified) field names: {@code b} the alarm's slot,
 * {@code f} and {@code g} the hour and minute, {@code h} the repeat days (bit n set for day n) and
 * {@code i} whether it is on ({@link #e()}).
 */
public class FcAlarm {
    /** The kind of alarm the constructor was given (0 for a plain alarm). */
    public final int kind;
    public int b;
    public int f;
    public int g;
    public int h;
    public boolean i;

    public FcAlarm(int kind) {
        this.kind = kind;
    }

    /** Whether the alarm is on. */
    public boolean e() {
        return i;
    }

    @Override
    public String toString() {
        return "FcAlarm{slot=" + b + ", hour=" + f + ", minute=" + g + ", repeat=" + Integer.toBinaryString(h)
                + ", on=" + i + '}';
    }
}
