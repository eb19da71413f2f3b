package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Misfiled minified name: the measurement SDK's result holder (stand-in): a task puts its result
 * bundle (value under "r") with a(bundle); the caller waits for it up to a timeout.
 */
public class t0_2 {
    private final Object lock = new Object();
    private Bundle result;
    private boolean done;

    public void a(Bundle bundle) {
        synchronized (lock) {
            result = bundle;
            done = true;
            lock.notifyAll();
        }
    }

    /** The result bundle, or null when none came within timeoutMs. */
    public Bundle S1(long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        synchronized (lock) {
            while (!done) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    break;
                }
                try {
                    lock.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            return result;
        }
    }

    /** The result's "r" value as a string. */
    public String U1(long timeoutMs) {
        Bundle bundle = S1(timeoutMs);
        return bundle != null ? bundle.getString("r") : null;
    }

    /** The "r" value of bundle when it is of type type, else null. */
    public static Object T1(Class<?> type, Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        return type.isInstance(value) ? value : null;
    }
}
