package com.dradanor.orunningplus.function.googleDrive;

import coroutines.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.l_2;
import tasks.FailureListener;

/**
 * Turns a failed task into a failed resumption of the waiting coroutine, so the exception is
 * rethrown at its suspension point.
 */
public final class ContinuationFailureListener implements FailureListener {
    public final Continuation continuation;

    public ContinuationFailureListener(l_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Exception exc) {
        this.continuation.resumeWith(CoroutineUtils.failureResult(exc));
    }
}
