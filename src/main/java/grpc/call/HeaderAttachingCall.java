/*
 * Forwarding call that adds the credentials' extra headers to the outgoing headers whenever it is
 * started.
 */
package grpc.call;

import app.handler.ExceptionMessages;
import app.handler.MessageHandler;
import rpc.ForwardingCall;
import rpc.Headers;

public final class HeaderAttachingCall extends ForwardingCall {
    public final ExtraHeadersCredentials credentials;
    public final ExceptionMessages delegate;

    public HeaderAttachingCall(ExtraHeadersCredentials credentials, ExceptionMessages delegate) {
        this.credentials = credentials;
        this.delegate = delegate;
    }

    @Override
    public void start(MessageHandler responseListener, Headers headers) {
        // The merge must come before delegate.start, so the delegate starts with the extra headers
        // already in place.
        headers.merge(credentials.headers);
        delegate.start(responseListener, headers);
    }

    @Override public ExceptionMessages delegate() {
        return delegate;
    }
}
