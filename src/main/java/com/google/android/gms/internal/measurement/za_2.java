package com.google.android.gms.internal.measurement;

/** Misfiled minified name: holds the measurement config flag group bb_2; c.get() gives it. */
public final class za_2 {

    public static final class Holder {
        private final ya_2 group = new bb_2();

        public ya_2 get() {
            return group;
        }
    }

    public static final Holder c = new Holder();

    private za_2() {
    }
}
