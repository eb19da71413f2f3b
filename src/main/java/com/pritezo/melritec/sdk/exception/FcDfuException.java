package com.pritezo.melritec.sdk.exception;

/**
 * A firmware update failed. {@code errorType} is the stage (1 preparing the file, 2 sending it, and
 * the watch's own codes), {@code errorCode} the reason within it; the message and cause come from
 * what failed.
 */
public class FcDfuException extends FcException {

    public final int errorType;
    public final int errorCode;
    private final String detail;

    public FcDfuException(int errorType, int errorCode, String detail, Throwable cause) {
        super();
        this.errorType = errorType;
        this.errorCode = errorCode;
        this.detail = detail;
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public String getMessage() {
        return "firmware update failed (type " + errorType + ", code " + errorCode + ")"
                + (detail != null ? ": " + detail : "");
    }
}
