/*
 * Kotlin continuation for RegionMapChooseActivity.generateMapFile. When resumed, it saves the
 * result, sets the top bit of label and calls generateMapFile again with itself as the
 * continuation.
 */
package com.dradanor.orunningplus.function.regionMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RegionMapChooseContinuation extends ContinuationImpl {
    final RegionMapChooseActivity activity;
    int label;
    Object result;
    Object L$0;
    Object L$1;

    public RegionMapChooseContinuation(RegionMapChooseActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // -2147483648 is 0x80000000, so only the top bit of label is set and its lower bits are
        // kept.
        this.label |= -2147483648;
        return activity.generateMapFile(activity, null, null, this);
    }
}
