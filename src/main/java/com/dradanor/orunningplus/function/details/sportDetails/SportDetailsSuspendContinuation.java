/*
 * Saves the suspend state of SportDetailsActivity.loadStepPaceData between resumptions: L$0 to L$3
 * and label hold its progress, and each resumption stores the incoming result and re-enters that
 * method with this object.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import kotlin.coroutines.Continuation;

public final class SportDetailsSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final SportDetailsActivity this$0;

    public SportDetailsSuspendContinuation(SportDetailsActivity sportDetailsActivity, Continuation continuation) {
        super(continuation);
        this.this$0 = sportDetailsActivity;
    }
    @Override
    public final Object invokeSuspend(Object e) {
        this.result = e;
        // Sets the sign bit of label before re-entering; the method's two other arguments are
        // passed as null.
        this.label |= Integer.MIN_VALUE;
        return SportDetailsActivity.loadStepPaceData(this.this$0, null, null, this);
    }
}
