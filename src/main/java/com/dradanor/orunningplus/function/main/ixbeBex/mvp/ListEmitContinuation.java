/*
 * Continuation for a suspending emit in SportRecordListCollector; on resumption it calls that
 * collector's emit again, passing itself as the continuation.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.mvp;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ListEmitContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    /* synthetic */ Object result;
    final /* synthetic */ SportRecordListCollector this$0;

    public ListEmitContinuation(SportRecordListCollector $outer, Continuation continuation) {
        super(continuation);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label and keeps its lower bits, before emit is entered again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
