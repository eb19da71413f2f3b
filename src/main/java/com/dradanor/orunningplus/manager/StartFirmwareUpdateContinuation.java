/*
 * Suspended state for DeviceController.startFirmwareUpdate, with L$0 as a slot for one saved
 * value. Resuming stores the result and sets the sign bit of label as the resumption marker. It
 * then re-enters startFirmwareUpdate with false, null and this object as continuation.
 */
package com.dradanor.orunningplus.manager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StartFirmwareUpdateContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;

    public StartFirmwareUpdateContinuation(DeviceController deviceController, Continuation continuation) {
        super(continuation);
        this.this$0 = deviceController;
    }

    final DeviceController this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startFirmwareUpdate(false, null, this);
    }
}
