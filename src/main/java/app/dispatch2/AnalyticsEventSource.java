package app.dispatch2;

import app.storage.ServiceConnectedTask;

/**
 * A source of analytics events that hands each one to the receiver registered with it (the
 * crash reporter's breadcrumbs receiver).
 */
public interface AnalyticsEventSource {
    void setReceiver(ServiceConnectedTask receiver);
}
