package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import app.limiter.Limiter;
import app.messaging.MediaSource;

import io.reactivex.rxjava3.flowables.ConnectableFlowable;

/**
 * The analytics-events module of the in-app messaging graph (app.inject), which builds the events
 * manager over the analytics connector (LinkedFactory kind 1) and hands out its stream of event
 * names (kind 0).
 */
public final class AnalyticsEventsModule {
    public MediaSource eventsManager(Limiter connector) {
        return new MediaSource(connector);
    }

    public ConnectableFlowable<String> eventStream(MediaSource manager) {
        return manager.events();
    }
}
