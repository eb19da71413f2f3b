package com.google.android.gms.internal.measurement;

/** Holds the measurement config flag group n8_2; c.get() gives it. */
public final class l8_2 {

    public static final class Holder {
        private final k8_2 group = new n8_2();

        public k8_2 get() {
            return group;
        }
    }

    public static final Holder c = new Holder();

    private l8_2() {
    }
}
