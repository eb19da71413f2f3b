package sync;

import app.fc.connector.FcConnector;

import io.reactivex.rxjava3.core.Observable;

import melritec.sync.DeviceSession;

/**
 * Hands out what an FC watch sends: the packets the connector received (its receive subject) and
 * the watch's feature reports (the device session). The auto-connect schedulers and the named
 * device component take it from the connector.
 */
public final class DataDispatcher {
    public final FcConnector connector;
    public final DeviceSession session;

    public DataDispatcher(FcConnector connector, DeviceSession session) {
        this.connector = connector;
        this.session = session;
    }

    /** Every packet the watch sends, as the connector received it. */
    @SuppressWarnings("unchecked")
    public Observable<Object> packets() {
        return (Observable<Object>) (Observable<?>) connector.receiveSubject;
    }

    /** The feature bits each time the watch reports them anew. */
    public Observable<DeviceSession.Features> featureChanges() {
        return session.featureChanges();
    }
}
