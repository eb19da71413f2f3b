// Stand-in for Huawei's UCS credential kit (absent vendor SDK): the failure of a signing or
// verifying step, carrying the kit's numeric error code.
package com.huawei.wisesecurity.ucs.common.exception;

public class UcsCryptoException extends Exception {
    private final long errorCode;

    public UcsCryptoException(long errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public UcsCryptoException(long errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public long getErrorCode() {
        return errorCode;
    }
}
