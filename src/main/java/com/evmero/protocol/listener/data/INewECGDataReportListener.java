package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

/** Told that the watch holds a new ECG record to read. */
public interface INewECGDataReportListener extends IListener {
    void onNewECGDetectDataReport();
}
