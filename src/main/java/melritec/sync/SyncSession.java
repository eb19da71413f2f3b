/*
 * Holds the shared state of one sync run: the connector that requests go through, the device
 * session whose config feeds SyncData, a lifecycle observer and a retry flag. It also holds the
 * mutable progress fields that SyncStateConsumer and SyncStopAction write.
 */
package melritec.sync;

import kotlin.jvm.internal.Intrinsics;

import app.fc.connector.FcConnector;

import app.dispatch2.Dispatcher;

import lifecycle.LifecycleOwnerBase;

import java.util.concurrent.atomic.AtomicInteger;

public final class SyncSession {

    public final FcConnector connection;
    public final DeviceSession configFeature;
    public final LifecycleOwnerBase lifecycleObserver;
    public final boolean retryEnabled;
    public volatile int retryCount;
    public final io.reactivex.rxjava3.subjects.Subject stateSubject;
    public volatile boolean syncing;
    public final AtomicInteger attemptCounter;
    public final Dispatcher cleanupAction;

    public SyncSession(FcConnector connection, DeviceSession configFeature, LifecycleOwnerBase processLifecycleObserver, boolean retryEnabled) {
        Intrinsics.checkNotNullParameter(configFeature, "configFeature");
        Intrinsics.checkNotNullParameter(processLifecycleObserver, "processLifecycleObserver");
        this.connection = connection;
        this.configFeature = configFeature;
        this.lifecycleObserver = processLifecycleObserver;
        this.retryEnabled = retryEnabled;
        // Serializing the PublishSubject lets those callbacks emit status codes from different
        // threads. Subscribers see only codes emitted after they subscribe: 0 at start, 127 or
        // -128 on stop, and -1, -2, -3 or -128 on failure.
        io.reactivex.rxjava3.subjects.Subject subjects = io.reactivex.rxjava3.subjects.PublishSubject.create().toSerialized();
        this.stateSubject = subjects;
        this.attemptCounter = new AtomicInteger(0);
        this.cleanupAction = new Dispatcher(this, 29);
    }
}
