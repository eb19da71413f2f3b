package app.module;

import app.messaging.LogSink;

import io.reactivex.rxjava3.flowables.ConnectableFlowable;
import io.reactivex.rxjava3.processors.FlowableProcessor;
import io.reactivex.rxjava3.processors.PublishProcessor;

/**
 * The trigger module of the in-app messaging graph (app.inject): the stream of programmatic
 * triggers (FlowProvider kind 0) and the sink that feeds it (kind 1).
 */
public final class FlowModule {
    private final FlowableProcessor<String> triggers = PublishProcessor.<String>create().toSerialized();

    public ConnectableFlowable<String> triggerStream() {
        return triggers.publish();
    }

    public LogSink triggerSink() {
        return new LogSink(triggers);
    }
}
