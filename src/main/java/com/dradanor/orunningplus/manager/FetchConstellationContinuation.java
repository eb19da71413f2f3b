/*
 * Keeps the suspended state of AgpsManager.fetchConstellationData and resumes that method by
 * passing itself back in.
 */
package com.dradanor.orunningplus.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchConstellationContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final AgpsManager agpsManager;

    public FetchConstellationContinuation(AgpsManager agpsManager, Continuation continuation) {
        super(continuation);
        this.agpsManager = agpsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit without touching the lower bits (label 1 becomes 0x80000001), then
        // re-enters with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.agpsManager.fetchConstellationData(null, this);
    }
}
