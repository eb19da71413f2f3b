/*
 * Resumption frame for HealthConnectWriter.insertExerciseSession, which has the most slots of
 * these frames at six. On resume it stores the result, flags the label and re-enters
 * insertExerciseSession with this frame as the continuation.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GoogleFitSixSpillContinuation extends ContinuationImpl {
    Object p0;
    Object p1;
    Object p2;
    Object p3;
    Object p4;
    Object p5;
    int label;
    Object result;
    final HealthConnectWriter writer;

    public GoogleFitSixSpillContinuation(HealthConnectWriter healthConnectWriter, Continuation continuation) {
        super(continuation);
        this.writer = healthConnectWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so that the re-entered writer method can tell this is a
        // resumption of the same frame.
        this.label |= -2147483648;
        return this.writer.insertExerciseSession(null, null, null, this);
    }
}
