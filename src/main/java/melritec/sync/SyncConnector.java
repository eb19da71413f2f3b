package melritec.sync;

import connector.ConnectorMapper;
import app.fc.connector.FcConnector;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

import predicates.MessagePredicate;

import schedulers.SchedulerHolder;

/**
 * Sends messages to the device through the connector and exposes the public subset of messages the
 * connector emits.
 */
public final class SyncConnector implements MessageFeature {

    public final ConfigFeature configFeature;
    public final FcConnector connector;
    /** The same connector under the name the request helpers read. */
    public final FcConnector connection;
    /** The running load's subscription (SwitchedConsumer kind 13 disposes it before a new load). */
    public io.reactivex.rxjava3.disposables.Disposable disposable;
    /** What a load of this connector runs. */
    public SyncLoader loader = SyncLoader.NONE;

    public SyncConnector(FcConnector connector, ConfigFeature configFeature) {
        Intrinsics.checkNotNullParameter(configFeature, "configFeature");
        this.connector = connector;
        this.connection = connector;
        this.configFeature = configFeature;
    }

    public final Observable publicMessages() {
        // Each subscriber gets only the items that pass PUBLIC_MESSAGE; other messages are dropped
        // here, not at the source.
        Observable observable = connector.sendSubject.filter(MessagePredicate.PUBLIC_MESSAGE);
        Intrinsics.checkNotNullExpressionValue(observable, "connector.observerFcMess\u2026 { it.isPublicMessage() }");
        return observable;
    }

    /** The watch's own events (music keys, battery, find phone ...): publicMessages. */
    public final Observable getMusicActions() {
        return publicMessages();
    }

    public final io.reactivex.rxjava3.core.Completable sendMessage(
            int type,
            String title,
            String content
    ) {
        // The callable runs only once the result is subscribed and runs on the background
        // scheduler, so the caller's thread never does this work.
        DevicePacketBuilder callable = new DevicePacketBuilder(this, type, title, content);
        io.reactivex.rxjava3.core.Completable completable = io.reactivex.rxjava3.core.Single.fromCallable(
                callable
        ).subscribeOn(SchedulerHolder.background).flatMapCompletable(new ConnectorMapper(this, 2)).doOnError(
                new SendMessageHandler(
                        type,
                        this
                )
        );
        return completable;
    }

    /** Pushes one phone notification (source app id, title, text) to the watch: sendMessage. */
    public final io.reactivex.rxjava3.core.Completable sendNotification(int sourceId, String title, String content) {
        return sendMessage(sourceId, title, content);
    }
}
