// Stand-in for Google Play services Tasks, which no registry here serves: only the members this
// app calls. The task's state and completion live in the shared standin.tasks.TaskCore.
package com.google.android.gms.tasks;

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

    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        return addOnCanceledListener(MAIN, listener);
    }

    public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        whenDone(executor, () -> {
            if (isCanceled()) {
                listener.onCanceled();
            }
        });
        return this;
    }

    /** addOnSuccessListener under the name the app's code calls. */
    public Task<TResult> o(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(listener);
    }

    /** addOnFailureListener under the name the app's code calls. */
    public Task<TResult> n(OnFailureListener listener) {
        return addOnFailureListener(listener);
    }

    /** addOnSuccessListener(Executor, listener) under the name the app's code calls. */
    public Task<TResult> c(Executor executor, OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(executor, listener);
    }

    /** getResult(Class) under the name the app's code calls. */
    public <X extends Throwable> TResult h(Class<X> exceptionType) throws X {
        return getResult(exceptionType);
    }

    /** addOnSuccessListener under the other name the app's code calls. */
    public Task<TResult> m(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(listener);
    }

    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        return continueWith(MAIN, continuation);
    }

    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        return then(new Task<>(), executor, () -> continuation.then(this));
    }
}
