package com.pritezo.melritec.sdk.exception;

/** Base of the FC watch SDK's failures (FcOtaAckException ...), which the app's error hook lists. */
public class FcException extends Exception {

    public FcException() {
        super();
    }

}
