package com.obvelio.fundo.dfu.internal.exception;

/** The device dropped the link while a DFU step was waiting on it. */
public class DeviceDisconnectedException extends Exception {
    public DeviceDisconnectedException(String message) {
        super(message);
    }
}
