/*
 * Checked exception carrying an integer error code, which its message also shows after the text
 * "Error code:".
 */
package com.pritezo.melritec.sdk.v2.utils.dial;

import app.device.Helpers;

public class TalmeLor$WriterException extends Exception {

    public final int errorCode;

    public TalmeLor$WriterException(int errorCode) {
        super("Error code:" + errorCode);
        this.errorCode = errorCode;
    }

    /**
     * Same as the single-argument form, but keeps the given exception as the cause.
     */
    public TalmeLor$WriterException(int errorCode, Exception e) {
        super("Error code:" + errorCode, e);
        this.errorCode = errorCode;
    }
}
