package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

import java.util.List;

/**
 * Reading the records of the watch's manual measurements: progress (percent), the blood pressure,
 * heart rate, blood glucose and blood oxygen records, and the end or failure of the read.
 */
public interface IDeviceManualDetectDataListener extends IListener {
    void onReadProgress(float progress);

    void onBloodPressureDataChange(List list);

    void onHeartRateDataChange(List list);

    void onBloodGlucoseDataChange(List list);

    void onBloodOxygenDataChange(List list);

    void onReadComplete();

    void onReadFail();
}
