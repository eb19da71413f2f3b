/*
 * Turns a failed Play services Task into a failed coroutine. When the task fails, the waiting
 * continuation resumes with the exception as a failure result, so the suspended caller gets it
 * thrown.
 */
package com.dradanor.orunningplus.function.googleDrive;

import coroutines.CoroutineUtils;
import kotlin.coroutines.Continuation;
import com.google.android.gms.tasks.OnFailureListener;

public final class ContinuationFailureListener implements OnFailureListener {
    public final Continuation continuation;

    public ContinuationFailureListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Exception exc) {
        this.continuation.resumeWith(CoroutineUtils.failureResult(exc));
    }
}
