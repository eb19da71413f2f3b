package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.OriginHalfHourData;

import java.util.List;

/**
 * Progress and results of reading the watch's origin (raw health) data, protocol 3: five-minute
 * records, the half-hour fold, and the SpO2 and HRV records.
 */
public interface IOriginData3Listener extends IOriginProgressListener {
    void onReadOriginProgress(float progress);

    void onReadOriginProgressDetail(int day, String date, int allPackage, int currentPackage);

    void onReadOriginComplete();

    void onOriginFiveMinuteListDataChange(List list);

    void onOriginHalfHourDataChange(OriginHalfHourData originHalfHourData);

    void onOriginSpo2OriginListDataChange(List list);

    void onOriginHRVOriginListDataChange(List list);
}
