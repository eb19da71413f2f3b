// Shared core of the Google Play services and Huawei HMF Tasks stand-ins (neither served by a
// registry here): a task completes once, with a result or an exception; listeners run on the main
// thread unless an executor is given, at once when the task is already complete.
package standin.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class TaskCore<TResult> {
    protected static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    /** The vendor's RuntimeExecutionException around a failure. */
    protected abstract RuntimeException failure(Exception e);

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw failure(exception);
            }
            return result;
        }
    }

    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            if (exception != null && exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
        }
        return getResult();
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    protected void whenDone(Executor executor, Runnable action) {
        Runnable run = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                pending.add(run);
                return;
            }
        }
        run.run();
    }

    /** Completes next with what work returns or throws, run on executor once this task is done. */
    protected <R, T extends TaskCore<R>> T then(T next, Executor executor, Callable<R> work) {
        whenDone(executor, () -> run(next, work));
        return next;
    }

    public static <R, T extends TaskCore<R>> T run(T task, Callable<R> work) {
        try {
            task.setResult(work.call());
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }

    /** Completes all once every one of tasks is done, failing with the last failure among them. */
    public static <T extends TaskCore<Void>> T whenAll(T all, TaskCore<?>... tasks) {
        AtomicInteger left = new AtomicInteger(tasks.length);
        Runnable done = () -> {
            if (left.decrementAndGet() <= 0) {
                Exception failure = null;
                for (TaskCore<?> each : tasks) {
                    if (each.getException() != null) {
                        failure = each.getException();
                    }
                }
                if (failure != null) {
                    all.setException(failure);
                } else {
                    all.setResult(null);
                }
            }
        };
        if (tasks.length == 0) {
            done.run();
        }
        for (TaskCore<?> task : tasks) {
            task.whenDone(Runnable::run, done);
        }
        return all;
    }

    public void setResult(TResult value) {
        finish(value, null, false);
    }

    public void setException(Exception error) {
        finish(null, error, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    private void finish(TResult value, Exception error, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable run : toRun) {
            run.run();
        }
    }
}
