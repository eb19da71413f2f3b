package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

/**
 * Told while the watch's stored health data (sleep and the 5-minute records of each day it keeps)
 * is read: the read's progress, and when the sleep and the records are done.
 */
public interface IAllHealthDataListener extends IListener {
    void onProgress(float progress);

    void onReadSleepComplete();

    void onReadOriginComplete();
}
