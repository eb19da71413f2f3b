package com.google.android.gms.internal.measurement;

/** Misfiled minified name: holds the measurement config flag group z8_2; c.get() gives it. */
public final class x8_2 {
    public static final class Holder {
        private final w8_2 group = new z8_2();

        public w8_2 get() {
            return group;
        }
    }

    public static final Holder c = new Holder();

    private x8_2() {
    }
}
