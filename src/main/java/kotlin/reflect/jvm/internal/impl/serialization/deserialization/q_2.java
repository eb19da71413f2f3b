package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import app.limiter.Limiter;
import app.messaging.MediaSource;

import io.reactivex.rxjava3.flowables.ConnectableFlowable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * Misfiled obfuscated name that the decompiled code uses for two things: e_2 is the coroutine
 * context key of the job (kotlinx.coroutines.Job.Key), and an instance is the analytics-events
 * module of the in-app messaging graph (app.inject), which builds the events manager over the
 * analytics connector (LinkedFactory kind 1) and hands out its stream of event names (kind 0).
 */
public final class q_2 {
    /** The key of a coroutine context's job. */
    public static final CoroutineContext.Key<Job> e_2 = Job.Key;

    public MediaSource eventsManager(Limiter connector) {
        return new MediaSource(connector);
    }

    public ConnectableFlowable<String> eventStream(MediaSource manager) {
        return manager.events();
    }
}
