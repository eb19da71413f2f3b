package app.event;

import android.os.Bundle;

/**
 * Receives the analytics events the app logs (name and parameters), e.g. to keep them as crash
 * breadcrumbs.
 */
public interface EventListener {
    void onEvent(String name, Bundle params);
}
