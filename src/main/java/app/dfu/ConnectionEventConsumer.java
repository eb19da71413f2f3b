/*
 * Reacts to two kinds of Rx event for a ConnectionHolder, picked by the kind fixed at
 * construction. Kind 0 takes a subscription Disposable and tears down the holder's current BLE
 * connection. Every other kind takes a Throwable and pushes StateProgress(7, -1) into the holder's
 * stateSubject. StartDfuFlow uses kind 0 as its doOnSubscribe hook.
 */
package app.dfu;

import com.polidea.rxandroidble3.RxBleDevice;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;

import functions.Consumer2;

import app.blestate.BondedState;
import app.blestate.ConnectionState;

import app.ble.BleConnection;

import logging.DfuLogger;
import logging.LoggerHolder;

public final class ConnectionEventConsumer implements Consumer2 {
    public final int kind;
    public final ConnectionHolder owner;

    public ConnectionEventConsumer(ConnectionHolder connectionHolder, int i) {
        this.kind = i;
        this.owner = connectionHolder;
    }

    @Override // app.functions.Consumer2
    public final void accept(Object obj) {
        int i = this.kind;
        ConnectionHolder connectionHolder = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((Disposable) obj, "it");
                BleConnection bleConnection = connectionHolder.bleClient.connection;
                BondedState bondedState = new BondedState();
                // The lock on the BleConnection stops this field reset from interleaving with
                // other synchronized work on the same connection; with no device set, nothing is
                // changed.
                synchronized (bleConnection) {
                    RxBleDevice rxBleDevice = bleConnection.device;
                    if (rxBleDevice != null) {
                        bleConnection.pendingState = bondedState;
                        LoggerHolder.logger.tag(bleConnection.tag);
                        DfuLogger.log(rxBleDevice.getMacAddress(), bondedState, Thread.currentThread().getName());
                        // The current connection subscription is disposed first, then the
                        // references and retry count are cleared, leaving the connection
                        // DISCONNECTED with pendingState set to the new BondedState.
                        Disposable timeoutSubscription = bleConnection.connectionDisposable;
                        if (timeoutSubscription != null) {
                            timeoutSubscription.dispose();
                        }
                        bleConnection.connectionDisposable = null;
                        bleConnection.rxConnection = null;
                        bleConnection.retryCount = 0;
                        bleConnection.setState(ConnectionState.DISCONNECTED);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                connectionHolder.stateSubject.onNext(new StateProgress(7, -1));
                return;
        }
    }
}
