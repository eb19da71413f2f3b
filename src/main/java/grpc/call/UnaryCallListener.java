package grpc.call;

import io.grpc.StatusRuntimeException;

import app.handler.MessageHandler;
import rpc.CallStatus;
import rpc.Headers;

/**
 * Call listener that fails {@code future} when the call closes, reporting an OK close as a missing value.
 */
public final class UnaryCallListener extends MessageHandler {

    public final ClientCallFuture future;

    /**
     * @param future the future whose result will be set.
     */
    public UnaryCallListener(ClientCallFuture future) {
        this.future = future;
    }

    @Override public void process(CallStatus status, Headers trailers) {
        if (status.isOk()) {
            // A close with OK status that reaches here is reported as INTERNAL, because the unary
            // call produced no value.
            CallStatus missingResponseStatus = CallStatus.INTERNAL.withDescription("No value received for unary call");
            future.setException(new StatusRuntimeException(missingResponseStatus, trailers));
            future.set(null);
        } else {
            // A non-OK status is passed through along with its trailers.
            future.setException(new StatusRuntimeException(status, trailers));
        }
    }
}
