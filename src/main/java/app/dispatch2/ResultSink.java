package app.dispatch2;

import com.google.android.gms.tasks.Task;

/**
 * Turns the result of a finished task into the next task of a chain (a success continuation).
 */
public interface ResultSink {
    Task mapToTrue(Object result);
}
