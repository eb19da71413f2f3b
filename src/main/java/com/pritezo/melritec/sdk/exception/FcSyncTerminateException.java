package com.pritezo.melritec.sdk.exception;

/** The watch ended a data sync before it completed; {@code code} is the sync type or end code it gave. */
public class FcSyncTerminateException extends FcException {

    public final int code;

    public FcSyncTerminateException(int code) {
        super();
        this.code = code;
    }

    @Override
    public String getMessage() {
        return "sync terminated by the watch (code " + code + ")";
    }
}
