package com.google.android.gms.internal.measurement;

/**
 * The measurement config flag group that the OTA manager's feature flag reads. No config service
 * runs here, so the flag a holds its default, off.
 */
public final class x9_2 implements u9_2 {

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

    public static final Flag a = new Flag(Boolean.FALSE);
}
