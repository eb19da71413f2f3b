package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for insertOxygenSaturation with two saved locals.
 */
public final class GoogleFitTwoArgContinuation extends ContinuationImpl {
    Object p0;
    Object p1;
    int label;
    Object result;
    final HealthConnectWriter writer;

    public GoogleFitTwoArgContinuation(HealthConnectWriter healthConnectWriter, Continuation continuation) {
        super(continuation);
        this.writer = healthConnectWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks resumption; the null record argument is replaced by saved state.
        this.label |= -2147483648;
        return this.writer.insertOxygenSaturation(null, this);
    }
}
