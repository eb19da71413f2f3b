package com.evmero.protocol.listener.base;

/** The result of an update run: a status code and its message. */
public interface IUpdateSdkResponse {
    void response(int status, String message);
}
