/*
 * Bridges three callback styles to one suspended coroutine: a Play services Task completion, an
 * RxJava Completable and an image-conversion listener, each of which resumes the continuation it
 * was given. Failures resume it with a value built by CoroutineUtils.createFailure. A Completable
 * subscription is disposed when the coroutine is cancelled. A continuation can be resumed only
 * once, so each instance should serve a single operation.
 */
package com.dradanor.orunningplus.utils;

import com.jieli.bmp_convert.OnConvertListener;

import coroutines.CoroutineUtils;

import kotlin.Unit;

import io.reactivex.rxjava3.disposables.Disposable;

import app.storage.StorageUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ConvertContinuationListener implements OnConvertListener, io.reactivex.rxjava3.core.CompletableObserver, OnCompleteListener<Object> {
    public final kotlinx.coroutines.CancellableContinuation<Object> continuation;

    public ConvertContinuationListener(kotlinx.coroutines.CancellableContinuation<Object> cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public void onComplete(Task<Object> task) {
        // The exception is checked before the cancelled flag, so a failed task is never turned
        // into a cancellation.
        Exception exception = task.getException();
        if (exception != null) {
            this.continuation.resumeWith(CoroutineUtils.createFailure(exception));
            return;
        }
        if (task.isCanceled()) {
            this.continuation.cancel(null);
        } else {
            this.continuation.resumeWith(task.getResult());
        }
    }

    @Override
    public void onComplete() {
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public void onError(Throwable th) {
        this.continuation.resumeWith(CoroutineUtils.createFailure(th));
    }

    @Override
    public void onStart(String path) {
    }

    @Override
    public void onStop(boolean success, String outputPath) {
        if (success && outputPath != null) {
            try {
                // On success the converted file at outputPath is read whole and its bytes become
                // the result. A read error resumes with that exception instead.
                this.continuation.resumeWith(StorageUtil.readFileBytes(outputPath));
                return;
            } catch (Exception e) {
                this.continuation.resumeWith(CoroutineUtils.createFailure(e));
                return;
            }
        }
        this.continuation.resumeWith(CoroutineUtils.createFailure(new Exception("Image conversion failed or output is null")));
    }

    @Override
    public void onSubscribe(Disposable timeoutSubscription) {
        this.continuation.invokeOnCancellation(cause -> {
            timeoutSubscription.dispose();
            return Unit.INSTANCE;
        });
    }
}
