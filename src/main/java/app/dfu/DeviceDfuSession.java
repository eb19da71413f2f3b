/*
 * Runs a DFU through the DfuController taken from the context and exposes the transfer as an
 * RxJava Observable whose work is done by DfuProcess. The session's state flow starts at INITIAL.
 * release detaches the callback and shuts the controller down.
 */
package app.dfu;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import logging.DfuLogger;
import logging.LoggerHolder;

import kotlinx.coroutines.flow.MutableStateFlow;

import vl.DfuController;

import app.dfu2.DfuProcess;

public final class DeviceDfuSession implements DfuSession {
    public final DfuController manager;
    public final MutableStateFlow stateFlow;
    /** The update's Realtek config (file, address, work mode), read when the update starts (TaskRunner kind 1). */
    public final MutableStateFlow dfuConfig = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new com.realsil.sdk.dfu.model.DfuConfig());

    public DeviceDfuSession(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DfuController controller = DfuController.getInstance(context);
        this.manager = controller;
        this.stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(DfuState.INITIAL);
        OtaCallback otaCallback = controller.callback;
        controller.registerCallback(otaCallback);
    }

    @Override
    public final void release() {
        LoggerHolder.logger.tag("Fc#DfuProcess8762C");
        DfuLogger.info();
        DfuController dfuController = this.manager;
        // The callback is cleared before abort and close, so the controller holds no callback
        // while it is being stopped.
        dfuController.callback = null;
        dfuController.abort();
        dfuController.close();
    }

    @Override
    public final Observable transfer(File file, BluetoothDevice bluetoothDevice, boolean flag) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        LoggerHolder.logger.tag("Fc#DfuProcess8762C");
        // Records the calling thread in the debug log.
        Object[] args = {Thread.currentThread()};
        DfuLogger.debug(args);
        // Observable.create defers the work, so nothing is sent until something subscribes, and
        // the same DfuProcess runs again for each further subscriber.
        Observable single = Observable.create(new DfuProcess(this, file, bluetoothDevice, flag));
        Intrinsics.checkNotNullExpressionValue(single, "create { emitter ->\n    …)\n            }\n        }");
        return single;
    }
}
