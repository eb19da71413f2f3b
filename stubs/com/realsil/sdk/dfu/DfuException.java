// Stand-in for the Realtek Bluetooth SDK (com.realsil), which no registry here serves: a firmware update
// error with its code.
package com.realsil.sdk.dfu;

public class DfuException extends Exception {

    private final int errorCode;

    public DfuException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
