package com.dradanor.orunningplus.utils;

import com.jieli.bmp_convert.OnConvertListener;

import coroutines.CoroutineUtils;

import kotlin.Unit;

import io.reactivex.rxjava3.disposables.Disposable;

import app.storage.StorageUtil;

import tasks.ResultTask;
import tasks.TaskCompleteListener;
import tasks.TaskResult;

/**
 * Bridges a conversion callback, an Rx completion and a task result into one coroutine
 * continuation. Each instance should resume it only once.
 */
public final class ConvertContinuationListener implements OnConvertListener, io.reactivex.rxjava3.core.e, TaskCompleteListener {
    public final kotlinx.coroutines.j_2 continuation;

    public ConvertContinuationListener(kotlinx.coroutines.k_2 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public void onTaskComplete(TaskResult task) {
        Exception exception = task.getException();
        if (exception != null) {
            this.continuation.resumeWith(CoroutineUtils.createFailure(exception));
            return;
        }
        ResultTask resultTask = (ResultTask) task;
        // A cancelled task cancels the continuation and is not resumed with a value.
        if (resultTask.canceled) {
            this.continuation.j(null);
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
        // Resumes with the bytes of the output file. A read failure or an unsuccessful conversion
        // resumes with an exception.
        if (success && outputPath != null) {
            try {
                this.continuation.h(StorageUtil.readFileBytes(outputPath), ThemeColorLambda.ERROR_IGNORER);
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
        // Ties the Rx subscription to coroutine cancellation.
        this.continuation.d(new kotlinx.coroutines.rx3.a_2(timeoutSubscription));
    }
}
