// Stand-in for the Realtek Bluetooth SDK (com.realsil), which no registry here serves: an error reading a
// firmware file, with its code.
package com.realsil.sdk.dfu.exception;

import com.realsil.sdk.dfu.DfuException;

public class LoadFileException extends DfuException {

    public LoadFileException(String message, int errorCode) {
        super(message, errorCode);
    }

    /** The error code, under the short name the app's code calls. */
    public int a() {
        return getErrorCode();
    }
}
