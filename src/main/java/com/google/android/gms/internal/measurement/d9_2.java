package com.google.android.gms.internal.measurement;

/** Holds the measurement config flag group f9_2; c.get() gives it. */
public final class d9_2 {

    public static final class Holder {
        private final c9_2 group = new f9_2();

        public c9_2 get() {
            return group;
        }
    }

    public static final Holder c = new Holder();

    private d9_2() {
    }
}
