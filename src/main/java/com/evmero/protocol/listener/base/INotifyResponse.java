package com.evmero.protocol.listener.base;

/** Result code of turning the watch's notifications on or off. */
public interface INotifyResponse {
    void notifyState(int code);
}
