package com.obvelio.fundo.dfu.internal.exception;

/** The user aborted the DFU; the procedure stops at its next write. */
public class DfuAbortedException extends Exception {
    public DfuAbortedException() {
        super("Upload aborted");
    }
}
