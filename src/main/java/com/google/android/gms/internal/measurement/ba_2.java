package com.google.android.gms.internal.measurement;

/** Misfiled minified name: holds the measurement config flag group da_2; c.get() gives it. */
public final class ba_2 {
    public static final class Holder {
        private final aa_2 group = new da_2();

        public aa_2 get() {
            return group;
        }
    }

    public static final Holder c = new Holder();

    private ba_2() {
    }
}
