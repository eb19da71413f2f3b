package com.google.android.gms.internal.measurement;

/** Misfiled minified name: holds the measurement config flag group a9_2; c.get() gives it. */
public final class y8_2 {
    public static final class Holder {
        private final b9_2 group = new a9_2();

        public b9_2 get() {
            return group;
        }
    }

    public static final Holder c = new Holder();

    private y8_2() {
    }
}
