package com.pritezo.melritec.sdk.exception;

/**
 * The watch refused to start a data sync. {@code a} is the reason from its reply: 1 and 2 the
 * watch's own refusal reasons, 0 any other status.
 */
public class FcSyncStartFailedException extends FcException {

    public final int a;

    public FcSyncStartFailedException(int reason) {
        super();
        this.a = reason;
    }

    @Override
    public String getMessage() {
        return "sync start refused by the watch (reason " + a + ")";
    }
}
