package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.OriginData;
import com.evmero.protocol.model.datas.OriginHalfHourData;

/**
 * Progress and results of reading the watch's origin (raw health) data, first protocol (OriginDataReader2):
 * each five-minute record as it arrives and the half-hour fold of a finished day.
 */
public interface IOriginDataListener extends IOriginProgressListener {
    void onOringinFiveMinuteDataChange(OriginData originData);

    void onOringinHalfHourDataChange(OriginHalfHourData originHalfHourData);
}
