package com.google.android.gms.internal.measurement;

/** Misfiled minified name: holds the measurement config flag group nb_2; c.get() gives it. */
public final class lb_2 {

    public static final class Holder {
        private final kb_2 group = new nb_2();

        public kb_2 get() {
            return group;
        }
    }

    public static final Holder c = new Holder();

    private lb_2() {
    }
}
