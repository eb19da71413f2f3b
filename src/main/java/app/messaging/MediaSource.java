package app.messaging;

import app.limiter.Limiter;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.flowables.ConnectableFlowable;

/**
 * The analytics events manager of the in-app messaging graph (app.inject): turns the events
 * logged on the analytics connector into a stream of event names.
 */
public final class MediaSource {
    public final Limiter connector;
    private final ConnectableFlowable<String> events;

    public MediaSource(Limiter connector) {
        this.connector = connector;
        this.events = Flowable.<String>create(emitter -> {
            Limiter.EventListener listener = (name, params) -> emitter.onNext(name);
            connector.addListener(listener);
            emitter.setCancellable(() -> connector.removeListener(listener));
        }, BackpressureStrategy.BUFFER).publish();
        this.events.connect();
    }

    public ConnectableFlowable<String> events() {
        return events;
    }
}
