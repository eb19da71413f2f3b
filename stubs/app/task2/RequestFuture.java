package app.task2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play services Task that MessengerIpcClient hands back for a request (not
 * served here): completes once, with a result or an exception, and runs the listeners added
 * before or after that.
 */
public final class RequestFuture {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public RequestFuture addOnCompleteListener(Runnable listener) {
        boolean runNow;
        synchronized (this) {
            runNow = complete;
            if (!runNow) {
                listeners.add(listener);
            }
        }
        if (runNow) {
            listener.run();
        }
        return this;
    }

    /** Sets the result; false when the future was already complete. */
    public boolean trySetResult(Object value) {
        return finish(value, null);
    }

    /** Sets the exception; false when the future was already complete. */
    public boolean trySetException(Exception error) {
        return finish(null, error);
    }

    private boolean finish(Object value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }
}
