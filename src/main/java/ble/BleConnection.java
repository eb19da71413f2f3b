package ble;

import com.polidea.rxandroidble3.RxBleDevice;

import connection.ConnectionInfo;
import connection.ConnectionState;
import connector.ConnectOperation;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import link.Connection;
import logging.DfuLogger;
import logging.LoggerHolder;
import options.ConnectorOptions;

/**
 * The BLE link of an FC (MelriTec) connector (FcConnector.connectorCore), built from its
 * ConnectorOptions: the steps a new connection runs before it counts as connected (packetHandlers,
 * run in list order by ConnectFunction kind 1), the current state and its stream, the device and
 * the open link (activeConnection, a link.Connection, with its negotiated settings in
 * connectionInfo). Each connect attempt takes a new id from counter (connectId); only the attempt
 * whose id is current may move the state on.
 */
public final class BleConnection {
    /** The ids of the connect attempts of every FC link. */
    public static final AtomicInteger counter = new AtomicInteger();

    public final ConnectorOptions options;
    public final String logTag;
    public final ArrayList<ConnectOperation> packetHandlers = new ArrayList<>();
    /** The same list under the name the connect step reads. */
    public final ArrayList<ConnectOperation> connectOperations = packetHandlers;

    public final BehaviorSubject<ConnectionState> stateSubject =
            BehaviorSubject.createDefault(ConnectionState.DISCONNECTED);
    /** The state each time it changes. */
    public final Observable<ConnectionState> states = stateSubject.distinctUntilChanged();

    public volatile ConnectionState state = ConnectionState.DISCONNECTED;
    public volatile int connectId;
    public volatile RxBleDevice device;
    public volatile String deviceId;
    public volatile Object activeConnection;
    public volatile Object connectionInfo;
    /** The subscription of the running connection, disposed on disconnect. */
    public volatile Disposable connectSubscription;

    public BleConnection(ConnectorOptions options) {
        this.options = options;
        this.logTag = options.logTagPrefix + "BleConnection";
    }

    public synchronized void setState(ConnectionState newState) {
        this.state = newState;
        stateSubject.onNext(newState);
    }

    public ConnectionState currentState() {
        return state;
    }

    /** The device of the current or last connection, null when none was ever made. */
    public RxBleDevice getCurrentDevice() {
        return device;
    }

    /** The negotiated settings of the open link, null while none is open. */
    public ConnectionInfo getConnectionInfo() {
        return (ConnectionInfo) connectionInfo;
    }

    /**
     * Closes the link: the running connection is disposed, its queues stop (the operations still
     * waiting fail with reason, when one is given) and the state goes to DISCONNECTED. A new
     * attempt id makes any attempt still under way stale.
     */
    public void disconnect(Throwable reason) {
        LoggerHolder.logger.tag(logTag);
        DfuLogger.trace(deviceId);
        synchronized (this) {
            connectId = counter.incrementAndGet();
        }
        Disposable subscription = connectSubscription;
        connectSubscription = null;
        if (subscription != null) {
            subscription.dispose();
        }
        Object link = activeConnection;
        activeConnection = null;
        connectionInfo = null;
        if (link instanceof Connection) {
            Connection connection = (Connection) link;
            connection.protocolQueue.stop();
            connection.operationQueue.terminate(
                    reason instanceof com.polidea.rxandroidble3.exceptions.BleException
                            ? (com.polidea.rxandroidble3.exceptions.BleException) reason
                            : talmelor.DialImageWriter.disconnectedException(device));
        }
        ConnectionState.connecting = false;
        setState(ConnectionState.DISCONNECTED);
    }
}
