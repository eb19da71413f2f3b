package com.google.android.gms.internal.measurement;

/** Misfiled minified name: holds the measurement config flag group ob; c.get() gives it. */
public final class mb_2 {

    public static final class Holder {
        private final pb_2 group = new ob();

        public pb_2 get() {
            return group;
        }
    }

    public static final Holder c = new Holder();

    private mb_2() {
    }
}
