package com.google.android.gms.internal.measurement;

/**
 * Misfiled minified name: the measurement config flag group that the FC Ali-agent functions
 * (AgentStatusFunctions.get) read (a feature flag). No config service runs here, so the flag a
 * holds its default, false.
 */
public final class da_2 implements aa_2 {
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
