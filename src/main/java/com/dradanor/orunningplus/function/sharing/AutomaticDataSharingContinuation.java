/*
 * Continuation for the suspending checkSharingStatus call on AutomaticDataSharingActivity. The
 * savedLocal fields hold its locals across suspension, label tracks where it resumes, and
 * invokeSuspend re-enters it.
 */
package com.dradanor.orunningplus.function.sharing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class AutomaticDataSharingContinuation extends ContinuationImpl {
    Object savedLocal0;
    Object savedLocal1;
    Object savedLocal2;
    Object savedLocal3;
    Object result;
    final AutomaticDataSharingActivity activity;
    int label;

    public AutomaticDataSharingContinuation(AutomaticDataSharingActivity automaticDataSharingActivity, Continuation continuation) {
        super(continuation);
        this.activity = automaticDataSharingActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells checkSharingStatus that it is being resumed with this
        // existing continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.activity.checkSharingStatus(this.activity, this);
    }
}
