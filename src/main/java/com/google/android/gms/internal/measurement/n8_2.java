package com.google.android.gms.internal.measurement;

/**
 * The measurement config flag group that the OTA callbacks read (a retry limit). No config service runs
 * here, so the flag M holds its default, 0.
 */
public final class n8_2 implements k8_2 {

    /** One config flag with its current value. */
    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }

    public static final Flag M = new Flag(Long.valueOf(0L));
    /** The flags the measurement flag suppliers (app.core) read; neutral defaults, no config service. */
    public static final Flag G = new Flag(Long.valueOf(0L));
    public static final Flag I = new Flag(Long.valueOf(0L));
    public static final Flag L = new Flag(Long.valueOf(0L));
    public static final Flag w = new Flag(Long.valueOf(0L));
    public static final Flag e = new Flag("");
    public static final Flag A = new Flag("");
    /** The flag the FC telephony setting supplier (app.cache.model.ConfigProbe) reads. */
    public static final Flag N = new Flag(Long.valueOf(0L));
}
