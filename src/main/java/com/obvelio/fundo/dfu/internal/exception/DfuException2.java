package com.obvelio.fundo.dfu.internal.exception;

/** A DFU step failed; the error number says which (the procedures use 4098, 4104, 4105, 4107, 7939, 8191 ...). */
public class DfuException2 extends Exception {
    private final int errorNumber;

    public DfuException2(String message, int errorNumber) {
        super(message);
        this.errorNumber = errorNumber;
    }

    public int getErrorNumber() {
        return errorNumber;
    }
}
