/*
 * Resumption frame for HealthConnectWriter.countGrantedPermissions. It has four object slots, a
 * label and the last result, and on resume it calls countGrantedPermissions again with this frame
 * as the continuation.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GoogleFitSessionContinuation extends ContinuationImpl {
    Object p0;
    Object p1;
    Object p2;
    Object p3;
    int label;
    Object result;
    final HealthConnectWriter writer;

    public GoogleFitSessionContinuation(HealthConnectWriter healthConnectWriter, Continuation continuation) {
        super(continuation);
        this.writer = healthConnectWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, so the re-entered method knows it is resuming with this
        // frame.
        this.label |= -2147483648;
        return this.writer.countGrantedPermissions(this);
    }
}
