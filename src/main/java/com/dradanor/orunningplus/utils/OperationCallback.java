package com.dradanor.orunningplus.utils;

/**
 * Callback for the result of an operation.
 */
public interface OperationCallback {
    /**
     * Only one of these is expected per operation.
     */
    void onSuccess();

    void onFailure();
}
