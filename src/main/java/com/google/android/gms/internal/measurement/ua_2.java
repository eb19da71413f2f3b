package com.google.android.gms.internal.measurement;

/**
 * Misfiled minified name: holder of a measurement config flag group that the app-backgrounded task
 * reads before logging (TaskRunner; the value is not used). No flags of the group are read, so it
 * holds no members.
 */
public final class ua_2 {
    public static final class Holder {
        private final Object group = new Object();

        public Object get() {
            return group;
        }
    }

    public static final Holder c = new Holder();

    private ua_2() {
    }
}
