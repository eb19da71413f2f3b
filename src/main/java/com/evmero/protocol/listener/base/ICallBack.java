package com.evmero.protocol.listener.base;

/**
 * Takes the text collected during a device exchange (app/dispatch3/UpdateResponseHandler hands it
 * the whole log once the update result is known).
 */
public interface ICallBack {
    void saveAllInfo(String info);
}
