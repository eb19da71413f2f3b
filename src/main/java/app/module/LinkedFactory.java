package app.module;

import app.limiter.Limiter;
import app.messaging.MediaSource;
import app.provider.Provider;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnalyticsEventsModule;

/**
 * Provider of the in-app messaging graph (app.inject) over the analytics-events module: kind 1
 * the events manager over the analytics connector (source), kind 0 the manager's (source) stream.
 */
public final class LinkedFactory implements Provider {
    public final AnalyticsEventsModule module;
    public final Provider source;
    public final int kind;

    public LinkedFactory(AnalyticsEventsModule module, Provider source, int kind) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return module.eventsManager((Limiter) source.get());
        }
        return module.eventStream((MediaSource) source.get());
    }
}
