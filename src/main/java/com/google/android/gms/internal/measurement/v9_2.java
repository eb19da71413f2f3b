package com.google.android.gms.internal.measurement;

/** Holds the measurement config flag group x9_2; c.get() gives it. */
public final class v9_2 {

    public static final class Holder {
        private final u9_2 group = new x9_2();

        public u9_2 get() {
            return group;
        }
    }

    public static final Holder c = new Holder();

    private v9_2() {
    }
}
