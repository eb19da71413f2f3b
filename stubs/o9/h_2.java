package o9;

import m9.d;

/**
 * Stand-in for Firebase Performance's network-request logging helper under its minified name (the
 * SDK is not served): c(builder) finishes the metric; with no telemetry transport here it is only
 * marked as sent.
 */
public final class h_2 {
    private h_2() {
    }

    public static void c(d builder) {
        if (builder != null) {
            builder.markSent();
        }
    }
}
