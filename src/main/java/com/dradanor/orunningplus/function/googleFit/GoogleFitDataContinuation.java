/*
 * Resumption frame for HealthConnectWriter.hasPermission: it holds the writer, a state label and
 * the last result, and on resume calls hasPermission again with itself as the continuation.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GoogleFitDataContinuation extends ContinuationImpl {
    Object p0;
    int label;
    Object result;
    final HealthConnectWriter writer;

    public GoogleFitDataContinuation(HealthConnectWriter healthConnectWriter, Continuation continuation) {
        super(continuation);
        this.writer = healthConnectWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so that the re-entered method can tell a resumption from a
        // fresh call.
        this.label |= -2147483648;
        return this.writer.hasPermission(null, this);
    }
}
