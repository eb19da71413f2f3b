/*
 * Future for one call's result; set and setException only defer to BaseFuture.
 */
package grpc.call;

import com.google.crypto.tink.internal.u_2;

import future.BaseFuture;
import app.handler.ExceptionMessages;
import text.ToStringBuilder;

/** Future that cancels its call when it is cancelled. */
public final class ClientCallFuture extends BaseFuture {

    public final ExceptionMessages clientCall;

    public ClientCallFuture(ExceptionMessages clientCall) {
        this.clientCall = clientCall;
    }

    /**
     * The future completes with the response value.
     */
    @Override public boolean set(Object resp) {
        return super.set(resp);
    }

    @Override public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public void interruptTask() {
        // Interruption cancels the wrapped call with a fixed message and a null cause.
        clientCall.cancel("GrpcFuture was cancelled", null);
    }

    @Override public String pendingToString() {
        // The pending description names only the wrapped call, under the label clientCall.
        ToStringBuilder helper = u_2.l1(this);
        helper.add(clientCall, "clientCall");
        return helper.toString();
    }
}
