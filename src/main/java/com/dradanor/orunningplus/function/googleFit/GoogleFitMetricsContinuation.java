/*
 * Resumption frame for HealthConnectWriter.insertStepsDistanceCalories. Along with four object
 * slots, a label and the last result, it has two double slots. On resume it calls the writer again
 * and passes itself as the continuation.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GoogleFitMetricsContinuation extends ContinuationImpl {
    double D$0;
    double D$1;
    Object p0;
    Object p1;
    Object p2;
    Object p3;
    int label;
    Object result;
    final HealthConnectWriter writer;

    public GoogleFitMetricsContinuation(HealthConnectWriter healthConnectWriter, Continuation continuation) {
        super(continuation);
        this.writer = healthConnectWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, so the re-entered writer method sees a resumption rather
        // than a new call.
        this.label |= -2147483648;
        return this.writer.insertStepsDistanceCalories(null, null, 0L, 0.0d, 0.0d, this);
    }
}
