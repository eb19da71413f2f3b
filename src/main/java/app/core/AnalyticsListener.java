/*
 * Callback contract for receiving a named event with its origin and parameter bundle.
 */
package app.core;

import android.os.Bundle;

public interface AnalyticsListener {
    void onEvent(String origin, String name, Bundle params);
}
