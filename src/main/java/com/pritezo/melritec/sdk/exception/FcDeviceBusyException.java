package com.pritezo.melritec.sdk.exception;

/** The watch is busy with an OTA update; no other operation runs until it ends. */
public class FcDeviceBusyException extends FcException {

    public FcDeviceBusyException() {
        super();
    }

    @Override
    public String getMessage() {
        return "device busy (OTA in progress)";
    }
}
