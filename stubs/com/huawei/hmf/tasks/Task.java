// Stand-in for the Huawei HMF Tasks, which no registry here serves: only the members this
// app calls. The task's state and completion live in the shared standin.tasks.TaskCore.
package com.huawei.hmf.tasks;

import java.util.concurrent.Executor;
import standin.tasks.TaskCore;

public class Task<TResult> extends TaskCore<TResult> {
    @Override
    protected RuntimeException failure(Exception e) {
        return new RuntimeExecutionException(e);
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(MAIN, listener);
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        whenDone(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(MAIN, listener);
    }

    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenDone(executor, () -> {
            if (getException() != null) {
                listener.onFailure(getException());
            }
        });
        return this;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(MAIN, listener);
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        whenDone(executor, () -> listener.onComplete(this));
        return this;
    }

    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        return continueWith(MAIN, continuation);
    }

    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        return then(new Task<>(), executor, () -> continuation.then(this));
    }
}
