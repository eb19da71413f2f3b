/*
 * Serves as one RxJava mapping function with two behaviours, chosen by kind, which each
 * constructor fixes. With kind 0 it turns a list of records into a SyncData that also carries the
 * stored integer, the capabilities and the session's current device config. SyncRequestMapper
 * builds it this way and passes the data type as that integer. With kind 1 it runs once a link
 * exists: it marks the BleConnection as pre-connected, runs that connection's queued connect
 * operations one after another, and then emits the Connection.
 */
package melritec.sync;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import ble.BleConnection;
import ble.ConnectCleanupAction;

import capabilities.DeviceCapabilities;

import config.DeviceConfig;

import connector.ConnectOperation;

import link.Connection;
import connection.ConnectionState;

import logging.DfuLogger;
import logging.LoggerHolder;

import data.SyncData;

import retry.RetryHandler;

import rxble.RxConnection;

public final class ConnectFunction implements io.reactivex.rxjava3.functions.Function {

    /**
     * Selects the branch in apply: 0 for the constructor taking a SyncSession, 1 for the one
     * taking a BleConnection; requestParams and sourceState hold different types in each case.
     */
    public final int kind;
    public final Object requestParams;
    public final int connectionId;
    public final Object sourceState;

    public ConnectFunction(int connectionId, SyncSession session, DeviceCapabilities params) {
        this.kind = 0;
        this.connectionId = connectionId;
        this.requestParams = params;
        this.sourceState = session;
    }
    public ConnectFunction(BleConnection source, Connection connection, int connectionId) {
        this.kind = 1;
        this.requestParams = source;
        this.sourceState = connection;
        this.connectionId = connectionId;
    }

    @Override // functions.Function4
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                List it = (List) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SyncData(connectionId, it, (DeviceCapabilities) requestParams, (DeviceConfig) ((SyncSession) sourceState).configFeature.config.value);
                
            default:
                Unit it2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                DfuLogger logger = LoggerHolder.logger;
                logger.tag(((BleConnection) requestParams).logTag);
                DfuLogger.logThreadName(Thread.currentThread().getName());
                BleConnection bleConnection = (BleConnection) requestParams;
                int i = connectionId;
                // Locking the BleConnection keeps the id comparison and the state change together
                // against other code synchronized on it. Only an attempt whose id still equals
                // connectId moves the state to PRE_CONNECTED; one whose id no longer matches only
                // logs both ids.
                synchronized (bleConnection) {
                    if (i == bleConnection.connectId) {
                        bleConnection.setState(ConnectionState.PRE_CONNECTED);
                    } else {
                        logger.tag(bleConnection.logTag);
                        DfuLogger.logIdMismatch(i, bleConnection.connectId);
                    }
                    Unit unit2 = Unit.INSTANCE;
                }
                // Starts from an already completed Completable, so an empty operation list leads
                // straight to emitting the connection. Each operation is appended with andThen and
                // starts only after the previous one completes, and an error from any one ends the
                // chain.
                Completable d = Completable.complete();
                for (ConnectOperation operation : (ArrayList<ConnectOperation>) ((BleConnection) requestParams).connectOperations) {
                    BleConnection connector = (BleConnection) requestParams;
                    Connection current = (Connection) sourceState;
                    operation.getClass();
                    RxConnection connection = (RxConnection) current;
                    Intrinsics.checkNotNullParameter(connector, "connector");
                    Intrinsics.checkNotNullParameter(connection, "connection");
                    Completable h = connection.operation(operation.operation).ignoreElements();
                    Intrinsics.checkNotNullExpressionValue(h, "connection.operation(operation).ignoreElements()");
                    // When the operation has a retry policy, its completable is turned into a
                    // Flowable, resubscribed through retryWhen with a RetryHandler, and converted
                    // back.
                    if (operation.retryPolicy != null) {
                        com.garmetor.wristband2.callback.BleResponseCallback callback = new com.garmetor.wristband2.callback.BleResponseCallback(23);
                        RetryHandler retryHandler = new RetryHandler(callback);
                        Flowable retried = h.toFlowable().retryWhen(retryHandler);
                        Objects.requireNonNull(retried, "publisher is null");
                        h = Completable.fromPublisher(retried);
                    }
                    d = d.andThen(h);
                }
                io.reactivex.rxjava3.core.Observable connectToOrCancel = d.andThen(io.reactivex.rxjava3.core.Observable.just((Connection) sourceState));
                BleConnection source2 = (BleConnection) requestParams;
                // One ConnectCleanupAction runs if the subscriber disposes, the other when the
                // chain completes or fails.
                return connectToOrCancel.doOnDispose(new ConnectCleanupAction(source2, 0)).doOnTerminate(new ConnectCleanupAction(source2, 1));
                
        }
    }
}
