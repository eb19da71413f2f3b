/*
 * Holds the suspended state of AgpsManager.fetchConstellationDataWithDeviceId as a Kotlin
 * coroutine continuation, and calls that method again with itself whenever the coroutine resumes.
 */
package com.dradanor.orunningplus.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConstellationDeviceIdContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final AgpsManager this$0;

    public ConstellationDeviceIdContinuation(AgpsManager agpsManager, Continuation continuation) {
        super(continuation);
        this.this$0 = agpsManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so a label of 2 becomes 0x80000002; the
        // method is then re-entered with a null first argument and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchConstellationDataWithDeviceId(null, this);
    }
}
