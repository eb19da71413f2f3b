package app.handler;

import rpc.CallStatus;
import rpc.Headers;

/**
 * The listener of one call's answers (as gRPC's ClientCall.Listener): process gets the closing
 * status and trailers and is the one a subclass must write; accept (headers), handle (a message),
 * create and reset default to taking everything and doing nothing.
 */
public abstract class MessageHandler {
    public boolean accept(Object message) {
        return true;
    }

    public abstract void process(CallStatus status, Headers trailers);

    public void handle(Object message) {
    }

    public Object create() {
        return null;
    }

    public void reset() {
    }
}
