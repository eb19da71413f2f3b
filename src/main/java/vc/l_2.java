package vc;

import android.util.Log;

/** Debug, info and warning lines of the in-app messaging pipeline (fetch, cache, impressions, rate limits). */
public final class l_2 {
    private static final String TAG = "FIAM.Headless";

    private l_2() {
    }

    /** A debug line. */
    public static void E(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /** An info line. */
    public static void F(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    /** A warning line. */
    public static void G(String message) {
        Log.w(TAG, String.valueOf(message));
    }
}
