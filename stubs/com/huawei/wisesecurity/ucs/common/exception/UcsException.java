// Stand-in for Huawei's UCS credential kit (absent vendor SDK): its checked exception, carrying
// the kit's numeric error code (1005 codec, 1022 certificate ...).
package com.huawei.wisesecurity.ucs.common.exception;

public class UcsException extends Exception {
    private final long errorCode;

    /** The code and message, as the kit's callers read them. */
    public final errors.ErrorInfo b;

    public UcsException(long errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
        this.b = new errors.ErrorInfo(errorCode, message);
    }

    public long getErrorCode() {
        return errorCode;
    }
}
