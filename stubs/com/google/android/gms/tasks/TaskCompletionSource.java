// Stand-in for Google Play services TaskCompletionSource, which no registry here serves: the
// producer side of a Task. The first setResult/setException completes the task; later ones throw
// (the try* forms return false instead).
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public TaskCompletionSource() {
    }

    /** The task is canceled when the token's cancellation is requested, unless it completed first. */
    public TaskCompletionSource(CancellationToken token) {
        token.whenRequested(() -> {
            synchronized (this) {
                if (!task.isComplete()) {
                    task.cancel();
                }
            }
        });
    }

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        synchronized (this) {
            if (task.isComplete()) {
                return false;
            }
            task.setResult(result);
            return true;
        }
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        synchronized (this) {
            if (task.isComplete()) {
                return false;
            }
            task.setException(e);
            return true;
        }
    }
}
