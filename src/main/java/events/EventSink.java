package events;

import android.os.Bundle;

/** Receives the analytics events that Crashlytics hands on (name and parameters in the bundle). */
public interface EventSink {
    void logAnalyticsEvent(Bundle bundle);
}
