package com.google.android.gms.internal.measurement;

/**
 * The measurement config flag group that the OTA callbacks read (a feature flag). No config service runs
 * here, so the flag b holds its default, false.
 */
public final class f9_2 implements c9_2 {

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

    public static final Flag b = new Flag(Boolean.FALSE);

    /** The flag the FC link's config supplier reads (DeviceDataCallback.get); off, as b. */
    public static final Flag d = new Flag(Boolean.FALSE);
}
