// Stand-in for Huawei's UCS credential kit (absent vendor SDK): its checked exception, carrying
// the kit's numeric error code (1005 codec, 1022 certificate ...).
package com.huawei.wisesecurity.ucs.common.exception;

public class UcsException extends Exception {
    private final long errorCode;

    public UcsException(long errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public long getErrorCode() {
        return errorCode;
    }
}
