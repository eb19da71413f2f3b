package com.pritezo.melritec.sdk.exception;

/** A reply from the watch could not be read: its layout is not the one expected. */
public class FcFormatException extends FcException {

    /** The reply (or the request it answered) that could not be read. */
    public final Object response;

    public FcFormatException(Object response) {
        super();
        this.response = response;
    }

    @Override
    public String getMessage() {
        return "unexpected reply format: " + response;
    }
}
