/*
 * Holds the Headers that HeaderAttachingCall merges into outgoing headers; the constructor passes
 * them through Checks.checkNotNull before storing them.
 */
package grpc.call;

import checks.Checks;

import rpc.Credentials;
import rpc.Headers;

/** Credentials which add additional metadata. */
public final class ExtraHeadersCredentials implements Credentials {
    public final Headers headers;

    public ExtraHeadersCredentials(Headers extraHeaders) {
        Checks.checkNotNull(extraHeaders, "extraHeaders");
        this.headers = extraHeaders;
    }
}
