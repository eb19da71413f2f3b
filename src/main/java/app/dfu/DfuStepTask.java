/*
 * Runs one of three Rx Action steps on a ConnectionHolder, picked by the kind fixed at
 * construction. Kind 0 publishes StateProgress(1, -1) and kind 1 publishes StateProgress(6, -1) on
 * the holder's stateSubject. Any other kind ends DFU mode and reconnects the device. StartDfuFlow
 * installs kind 2 with doFinally, so the reconnect runs whether the update completes, fails or is
 * disposed.
 */
package app.dfu;

import com.polidea.rxandroidble3.RxBleDevice;

import kotlin.jvm.internal.Intrinsics;

import app.ble.BleConnection;

import io.reactivex.rxjava3.functions.Action;

import logging.DfuLogger;
import logging.LoggerHolder;

public final class DfuStepTask implements Action {
    public final ConnectionHolder owner;
    public final int kind;

    public DfuStepTask(ConnectionHolder connectionHolder, int i) {
        this.kind = i;
        this.owner = connectionHolder;
    }

    @Override // app.functions.Action
    public final void run() {
        int i = this.kind;
        ConnectionHolder connectionHolder = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(connectionHolder, "this$0");
                connectionHolder.stateSubject.onNext(new StateProgress(1, -1));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(connectionHolder, "this$0");
                connectionHolder.stateSubject.onNext(new StateProgress(6, -1));
                return;
            default:
                Intrinsics.checkNotNullParameter(connectionHolder, "this$0");
                // DFU is marked inactive before reconnecting. The reconnect happens under the
                // connection's lock and only when a device is still recorded, and closed is reset
                // to false before connect is called.
                connectionHolder.bleClient.setDfuActive(false);
                BleConnection bleConnection = connectionHolder.bleClient.connection;
                synchronized (bleConnection) {
                    RxBleDevice rxBleDevice = bleConnection.device;
                    if (rxBleDevice != null) {
                        LoggerHolder.logger.tag(bleConnection.tag);
                        DfuLogger.log(rxBleDevice.getMacAddress());
                        bleConnection.closed = false;
                        bleConnection.connect(rxBleDevice);
                    }
                }
                return;
        }
    }
}
