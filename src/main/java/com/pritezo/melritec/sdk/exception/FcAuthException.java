package com.pritezo.melritec.sdk.exception;

/**
 * The watch refused the app's authentication. {@code reason} is the watch's answer code: 1 login
 * refused, 2, 3 and 5 the watch's own refusal reasons, -1 any other answer.
 */
public class FcAuthException extends FcException {

    public final byte reason;

    public FcAuthException(byte reason) {
        super();
        this.reason = reason;
    }

    @Override
    public String getMessage() {
        return "authentication refused by the watch (reason " + reason + ")";
    }
}
