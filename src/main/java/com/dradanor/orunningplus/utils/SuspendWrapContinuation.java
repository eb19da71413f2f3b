/*
 * Holds values kept across suspensions of MapTrackUtils.shareScrollViewSuspend. invokeSuspend
 * stores the resumed value in result, sets the top bit of label, then calls shareScrollViewSuspend
 * again with null arguments and this object as continuation.
 */
package com.dradanor.orunningplus.utils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final MapTrackUtils this$0;

    public SuspendWrapContinuation(MapTrackUtils mapTrackUtils, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = mapTrackUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shareScrollViewSuspend(null, null, null, this);
    }
}
