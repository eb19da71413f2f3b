// Stand-in for the Realtek Bluetooth SDK (com.realsil), which no registry here serves: an OTA error with
// its code.
package com.realsil.sdk.dfu.exception;

import com.realsil.sdk.dfu.DfuException;

public class OtaException extends DfuException {

    public OtaException(String message, int errorCode) {
        super(message, errorCode);
    }
}
