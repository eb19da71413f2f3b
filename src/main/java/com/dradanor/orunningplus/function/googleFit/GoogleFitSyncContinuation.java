/*
 * Suspension state for HealthConnectWriter.insertWeight. label and result hold where the call
 * stopped and the value it resumed with. invokeSuspend stores that value, sets label's top bit and
 * re-enters insertWeight with this object.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.Continuation;

public final class GoogleFitSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final HealthConnectWriter writer;

    public GoogleFitSyncContinuation(HealthConnectWriter googleFitHistorySync, Continuation continuation) {
        super(continuation);
        this.writer = googleFitHistorySync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.writer.insertWeight(null, 0.0d, this);
    }
}
