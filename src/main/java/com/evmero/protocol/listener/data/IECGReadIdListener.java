package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

/** The ids of the ECG records the watch holds (null when the read found none). */
public interface IECGReadIdListener extends IListener {
    void readIdFinish(int[] readSampleId);
}
