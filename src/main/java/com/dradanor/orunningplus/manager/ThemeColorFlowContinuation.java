/*
 * Suspension state for ThemeColorFlow.emit. Resuming stores the result, sets the sign bit of label
 * to mark a resumed call, and re-enters emit with a null value and this continuation.
 */
package com.dradanor.orunningplus.manager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeColorFlowContinuation extends ContinuationImpl {
    Object savedValue;
    int label;
    Object result;
    final ThemeColorFlow owner;

    public ThemeColorFlowContinuation(ThemeColorFlow themeColorFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = themeColorFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.owner.emit(null, this);
    }
}
