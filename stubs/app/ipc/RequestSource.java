package app.ipc;

import app.task2.RequestFuture;

/** Stand-in for the Play services TaskCompletionSource of a MessengerIpcClient request: the side that completes its future. */
public final class RequestSource {
    public final RequestFuture future = new RequestFuture();

    public void setResult(Object result) {
        future.trySetResult(result);
    }

    public void setException(Exception exception) {
        future.trySetException(exception);
    }
}
