package ble;

import com.polidea.rxandroidble3.RxBleDevice;

import connection.ConnectionInfo;
import connection.ConnectionState;
import connector.ConnectOperation;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble3.RxBleConnection;

import connection.FcConnection;
import kotlin.Unit;
import melritec.sync.ConnectFunction;
import queue.FcProtocolQueue;
import queue.OperationQueue;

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
     * Opens the link to the watch at address: a new attempt id, the state CONNECTING, the GATT
     * connection (RxAndroidBle), the FC service's write characteristic and the notifications of
     * its read characteristic. The link (a link.Connection: the protocol queue over the write
     * characteristic, fed by the notifications, and the operation queue on it) becomes
     * activeConnection, the packets it parses go to the options' packet receiver, and then the
     * connect steps (packetHandlers, ConnectFunction kind 1) run on it; when they all completed
     * the state is CONNECTED. A failure or a lost link disconnects with its error. A link still
     * open is closed first.
     */
    public void connect(String address) {
        Disposable previous = connectSubscription;
        connectSubscription = null;
        if (previous != null) {
            previous.dispose();
        }
        stopLink(activeConnection, null);
        int id;
        synchronized (this) {
            id = counter.incrementAndGet();
            connectId = id;
            device = options.bleClient.getBleDevice(address);
            deviceId = address;
            activeConnection = null;
            connectionInfo = null;
            ConnectionState.connecting = true;
            setState(ConnectionState.CONNECTING);
        }
        LoggerHolder.logger.tag(logTag);
        DfuLogger.trace(address, id);
        RxBleDevice target = device;
        connectSubscription = target.establishConnection(false)
                .flatMap(rxConnection -> openLink(rxConnection, address, id))
                .subscribe(link -> {
                    synchronized (this) {
                        if (id == connectId) {
                            setState(ConnectionState.CONNECTED);
                        }
                    }
                }, error -> {
                    LoggerHolder.logger.tag(logTag);
                    DfuLogger.trace(address, error);
                    if (id == connectId) {
                        disconnect(error);
                    }
                });
    }

    /** The link over rxConnection once its services are known; see connect. */
    private Observable<Object> openLink(RxBleConnection rxConnection, String address, int id) {
        return rxConnection.discoverServices()
                .flatMap(services -> services.getCharacteristic(options.serviceUuid, options.writeCharacteristicUuid))
                .flatMapObservable(writeCharacteristic -> rxConnection.setupNotification(options.readCharacteristicUuid)
                        .flatMap(notifications -> {
                            Connection link = newLink(rxConnection, writeCharacteristic, address);
                            synchronized (this) {
                                if (id != connectId) {
                                    stopLink(link, null);
                                    return Observable.<Object>empty();
                                }
                                activeConnection = link;
                                connectionInfo = new ConnectionInfo(rxConnection, rxConnection.getMtu());
                            }
                            // The watch's notifications feed the protocol queue, whose packets go to
                            // the connector's receiver; both live as long as the link.
                            Observable<Object> input = notifications
                                    .doOnNext(bytes -> link.protocolQueue.subjectLazy.getValue().onNext(bytes))
                                    .ignoreElements().toObservable();
                            Observable<Object> packets = link.protocolQueue.packets()
                                    .doOnNext(options.packetReceiver::onPacket)
                                    .ignoreElements().toObservable();
                            @SuppressWarnings("unchecked")
                            Observable<Object> steps = Observable.just(Unit.INSTANCE)
                                    .flatMap(unit -> (Observable<Object>) new ConnectFunction(this, link, id).apply(unit));
                            return Observable.merge(input, packets, steps);
                        }));
    }

    private static Connection newLink(RxBleConnection rxConnection, BluetoothGattCharacteristic writeCharacteristic, String address) {
        FcConnection gattLink = new FcConnection(rxConnection, writeCharacteristic,
                rxConnection.getMtu() - RxBleConnection.GATT_WRITE_MTU_OVERHEAD);
        FcProtocolQueue protocolQueue = new FcProtocolQueue(address, gattLink);
        OperationQueue operationQueue = new OperationQueue(protocolQueue);
        protocolQueue.start();
        operationQueue.start();
        return new Connection(protocolQueue, operationQueue);
    }

    private void stopLink(Object link, Throwable reason) {
        if (link instanceof Connection) {
            Connection connection = (Connection) link;
            connection.protocolQueue.stop();
            connection.operationQueue.terminate(
                    reason instanceof com.polidea.rxandroidble3.exceptions.BleException
                            ? (com.polidea.rxandroidble3.exceptions.BleException) reason
                            : talmelor.DialImageWriter.disconnectedException(device));
        }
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
        stopLink(link, reason);
        ConnectionState.connecting = false;
        setState(ConnectionState.DISCONNECTED);
    }
}
