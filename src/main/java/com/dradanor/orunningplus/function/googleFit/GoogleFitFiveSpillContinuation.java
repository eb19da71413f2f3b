/*
 * Resumption frame for HealthConnectWriter.insertSleepSession. It has five object slots, a label
 * and the last result, and on resume it re-enters insertSleepSession with this frame as the
 * continuation.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GoogleFitFiveSpillContinuation extends ContinuationImpl {
    Object p0;
    Object p1;
    Object p2;
    Object p3;
    Object p4;
    int label;
    Object result;
    final HealthConnectWriter writer;

    public GoogleFitFiveSpillContinuation(HealthConnectWriter healthConnectWriter, Continuation continuation) {
        super(continuation);
        this.writer = healthConnectWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry, which marks this call as a resumption of the
        // same frame.
        this.label |= -2147483648;
        return this.writer.insertSleepSession(null, null, this);
    }
}
