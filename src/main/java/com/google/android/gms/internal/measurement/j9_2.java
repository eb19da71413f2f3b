package com.google.android.gms.internal.measurement;

/** Misfiled minified name: holds the measurement config flag group l9_2; c.get() gives it. */
public final class j9_2 {

    public static final class Holder {
        private final i9_2 group = new l9_2();

        public i9_2 get() {
            return group;
        }
    }

    public static final Holder c = new Holder();

    private j9_2() {
    }
}
