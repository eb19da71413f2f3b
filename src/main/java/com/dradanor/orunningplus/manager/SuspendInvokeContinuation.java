/*
 * A Kotlin coroutine continuation for AgpsManager.writeAgpsFile. When resumed, it stores the
 * result, sets the sign bit of label, and calls writeAgpsFile again with itself, so the suspended
 * call continues from its saved point.
 */
package com.dradanor.orunningplus.manager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    int label;
    Object result;
    final AgpsManager agpsManager;

    public SuspendInvokeContinuation(AgpsManager agpsManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.agpsManager = agpsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.agpsManager.writeAgpsFile(null, this);
    }
}
