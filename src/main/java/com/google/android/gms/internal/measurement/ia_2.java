package com.google.android.gms.internal.measurement;

/** Misfiled minified name: holds the measurement config flag group ka_2; c.get() gives it. */
public final class ia_2 {

    public static final class Holder {
        private final la_2 group = new ka_2();

        public la_2 get() {
            return group;
        }
    }

    public static final Holder c = new Holder();

    private ia_2() {
    }
}
