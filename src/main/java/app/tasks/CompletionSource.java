package app.tasks;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The one-shot result of a queued send (app.dfu2.SendQueue.send): completed with the entry once it
 * is written, or failed with the reason. Only the first outcome counts.
 */
public final class CompletionSource {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean complete(Object value) {
        return future.complete(value);
    }

    public boolean fail(Exception exception) {
        return future.completeExceptionally(exception);
    }

    public boolean isDone() {
        return future.isDone();
    }

    /** Waits up to the given time for the outcome; a failure is thrown as its cause. */
    public Object await(long timeout, TimeUnit unit) throws Exception {
        try {
            return future.get(timeout, unit);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            throw cause instanceof Exception ? (Exception) cause : e;
        }
    }
}
