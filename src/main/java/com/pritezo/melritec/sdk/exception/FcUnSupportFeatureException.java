package com.pritezo.melritec.sdk.exception;

/** The connected watch does not support the feature asked of it. */
public class FcUnSupportFeatureException extends FcException {

    public FcUnSupportFeatureException() {
        super();
    }

    @Override
    public String getMessage() {
        return "feature not supported by the watch";
    }
}
