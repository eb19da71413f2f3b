package app.messaging;

import io.reactivex.rxjava3.processors.FlowableProcessor;

/**
 * Programmatic triggers of the in-app messaging graph (app.inject): each trigger name is pushed
 * into the trigger stream that the message stream listens to.
 */
public final class LogSink {
    private final FlowableProcessor<String> triggers;

    public LogSink(FlowableProcessor<String> triggers) {
        this.triggers = triggers;
    }

    public void trigger(String eventName) {
        triggers.onNext(eventName);
    }
}
