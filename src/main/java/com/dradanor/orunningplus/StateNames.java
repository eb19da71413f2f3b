/*
 * Maps integer keys 0 through 5 to fixed name strings, filled once when the class loads.
 */
package com.dradanor.orunningplus;

import android.util.SparseArray;

public abstract class StateNames {
    /**
     * Capacity 6 matches the six entries; the raw type makes get return Object, so callers must
     * cast to String.
     */
    public static final SparseArray stateNames = new SparseArray<>(6);

    static {
        int i = 0;
        stateNames.put(i, "_all");
        stateNames.put(1, "connect");
        stateNames.put(2, "flag");
        stateNames.put(3, "google_fit_state");
        stateNames.put(4, "health_state");
        stateNames.put(5, "strava_state");
    }
}
