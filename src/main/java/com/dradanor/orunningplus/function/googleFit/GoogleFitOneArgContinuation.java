/*
 * Resumption frame for HealthConnectWriter.hasAllPermissions: it stores the writer, a label and
 * the last result, and on resume re-enters hasAllPermissions with itself as the continuation.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GoogleFitOneArgContinuation extends ContinuationImpl {
    Object p0;
    int label;
    Object result;
    final HealthConnectWriter writer;

    public GoogleFitOneArgContinuation(HealthConnectWriter healthConnectWriter, Continuation continuation) {
        super(continuation);
        this.writer = healthConnectWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so that the re-entered method treats this as a resumption of
        // this frame.
        this.label |= -2147483648;
        return this.writer.hasAllPermissions(null, this);
    }
}
