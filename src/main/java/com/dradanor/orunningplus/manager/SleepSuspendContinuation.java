/*
 * Coroutine continuation for DeviceController.syncWatchSettings. It holds the resume result, a
 * saved local in L$0 and the state label, and it re-enters syncWatchSettings when it is resumed.
 */
package com.dradanor.orunningplus.manager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SleepSuspendContinuation extends ContinuationImpl {
    Object L$0;
    Object result;
    final DeviceController deviceController;
    int label;

    public SleepSuspendContinuation(DeviceController controller, Continuation continuation) {
        super(continuation);
        this.deviceController = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells syncWatchSettings that it is receiving this continuation on
        // resume rather than being called for the first time.
        this.label |= Integer.MIN_VALUE;
        return DeviceController.syncWatchSettings(this.deviceController, this);
    }
}
